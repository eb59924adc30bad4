/*
 * A single adapter class implements many unrelated callback and provider interfaces and picks its
 * behaviour from the integer kind and the object held in target. Each interface method casts
 * target to the one type it needs, so a caller must pair the kind with a matching target or the
 * cast throws ClassCastException. Only get, onActivityResult and createDelegate branch on kind.
 * Every other method relies on target alone. Work passes straight through to the target's own
 * members, apart from a few branches such as visitEntries, loadComposition and
 * registerEventListener that add logic of their own.
 */
package app.dispatch;

import adrequest.AdLoadRequest;

import game.GameViewModel;

import common.QueryProductDetailsParams;
import common.WebViewFeatures;

import flags.AdFlags;

import app.activity.FragmentHost;
import fragment.MenuEntry;
import fragment.PendingActivityResult;
import app.activity.SheetController;
import app.callback.ResultCallback;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import analytics.AnalyticsSink;
import analytics.AnalyticsWrapper;

import banner.BannerLoader;

import billing.TaskCallback;

import boundary.ReflectionHelper;

import checks.Checks;

import com.airbnb.lottie.l_2;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.y_2;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.zzaqm;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.common.cache.g;

import delegate.ApplicationDelegate;
import delegate.DelegateFactory;
import delegate.DelegateProvider;

import entries.PackedEntries;

import events.OnEventListener;

import executors.Pools;

import holders.ApplicationHolder;

import inject.Provider;
import inject.ScopedProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import logging.LottieLog;

import menu.AnalyticsLogger;
import menu.MenuHost;

import widget.QuestionBinding;
import widget.ValueSource;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.koin.core.logger.Level;

import billing.BillingManager;

import result.ActivityResult;
import result.ActivityResultCallback;

import service.ServiceHandle;
import service.ServiceWrapper;

import state.StateObserver;

import support.MenuPresenter;
import support.Registry;

import tasks.AdQueryTask;

import query.ClickListener;
import query.EmptyGroupsCallback;

import wrapper.ContextWrapper;

public class DelegatingAdapter
        implements WebViewFeatures,
        GameViewModel,
        Q3_2,
        StateObserver,
        vw,
        ActivityResultCallback,
        g,
        ValueSource,
        AnalyticsLogger,
        ClickListener,
        Provider,
        DelegateFactory {
    /** Selects which of the delegated behaviours this instance performs. */
    public final int kind;
    /**
     * Set by a constructor and read by every instance method, each cast to that method's own
     * expected type; nothing here checks the type ahead of the cast.
     */
    public Object target;

    /**
     * Kind 11 gets a fresh SHA-256 digest as its target and every other kind gets a new Registry,
     * so this constructor never leaves target null.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                try {
                    this.target = MessageDigest.getInstance("SHA-256");
                    return;
                } catch (NoSuchAlgorithmException e) {
                    // The checked NoSuchAlgorithmException is rethrown unchecked, so callers of
                    // the constructor need no throws clause.
                    throw new IllegalArgumentException("could not get message digest algorithm SHA-256", e);
                }
            default:
                this.target = new Registry();
                return;
        }
    }

    /**
     * Only checks that both arguments are non-null through Checks.checkParameter. This is the step
     * logIfEnabled reaches once the level passes its threshold.
     */
    public static void checkLogArgs(Level level, String msg) {
        Checks.checkParameter(level, "level");
        Checks.checkParameter(msg, "msg");
    }

    /**
     * Calls M7.a(context) before anything else. The query goes to Pools.executor as an AdQueryTask
     * (variant 4) only when both flag reads return true. Otherwise a Yb built from the request's
     * internalRequest is invoked directly with the callback on the calling thread.
     */
    public static void loadAdWithCache(
            final Context context,
            final AdFormat format,
            final AdLoadRequest request,
            final ResultCallback callback) {
        M7.a(context);
        if ((Boolean) l8.j.s() && ((Boolean) AdFlags.instance.reader.read(M7.sb)).booleanValue()) {
            Pools.executor.execute(new AdQueryTask(context, format, request, callback, 4));
        } else {
            new Yb(context, format, request.internalRequest, 0).i(callback);
        }
    }

    @Override
    public String[] getSupportedFeatures2() {
        // Expects target to be a WebViewProviderFactoryBoundaryInterface, as do createWebView and
        // getStatics.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Goes through logIfEnabled, so a null message fails the check before any level comparison.
     */
    public void debug(String msg) {
        Checks.checkParameter(msg, "msg");
        logIfEnabled(Level.DEBUG, msg);
    }

    @Override
    public boolean isMenuItemHandled(MenuHost menuHost, MenuItem menuItem) {
        // A null R field means nothing to scan, and the method answers false.
        QuestionBinding questionBinding = ((ActionMenuView) this.target).R;
        if (questionBinding != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added during the loop
            // are neither seen nor cause a ConcurrentModificationException. The first active entry
            // ends the loop with true.
            for (MenuEntry menuEntry : (CopyOnWriteArrayList<MenuEntry>) ((Toolbar)((QueryProductDetailsParams)questionBinding).value).b0.u) {
                if (menuEntry.item.isActive()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object from the factory is passed to ReflectionHelper.cast with the boundary
        // interface class, and the result is cast to that interface.
        return (WebViewProviderBoundaryInterface) ReflectionHelper.cast(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public String getValueString() {
        return ((PackedEntries) this.target).value;
    }

    @Override
    public void visitEntries(EmptyGroupsCallback callback) {
        // PackedEntries keeps parallel arrays indexed by entry position. kinds[i] names which
        // array holds entry i. For example, kinds {0,2,3} with ints[1]=7 and strings[2]="a" yields
        // onInt(1,7) and then onString(2,"a"). Codes other than 1 to 5 are skipped silently.
        PackedEntries packedEntries = (PackedEntries) this.target;
        int i;
        int length = packedEntries.kinds.length;

        // Index 0 is unused; each kind code selects the typed value array.
        for (i = 1; i < length; ++i) {
            switch (packedEntries.kinds[i]) {
                case 1:
                    // The argument order differs between callbacks: onLong and onBytes take the
                    // value first, while onInt and onString take the index first.
                    callback.onLong(packedEntries.longs[i], i);
                    break;
                case 2:
                    callback.onInt(i, packedEntries.ints[i]);
                    break;
                case 3:
                    String str = packedEntries.strings[i];
                    // A kind-3 slot with a null string fails here, before the callback is reached;
                    // kind 4 treats blobs the same way.
                    Checks.checkNotNull(str);
                    callback.onString(i, str);
                    break;
                case 4:
                    byte[] bytes = packedEntries.blobs[i];
                    Checks.checkNotNull(bytes);
                    callback.onBytes(bytes, i);
                    break;
                case 5:
                    callback.onEmpty(i);
            }
        }
    }

    @Override
    public void dispatchMenu(MenuHost menuHost) {
        // With no presenter attached, the call does nothing.
        MenuPresenter presenter = ((ActionMenuView) this.target).M;
        if (presenter != null) presenter.dispatch(menuHost);

    }

    @Override
    public Object get() {
        // Kind 21 wraps the ServiceHandle from a ScopedProvider. Every other kind reads a Context
        // out of a QueryProductDetailsParams value and wraps that instead.
        switch (this.kind) {
            case 21:
                return new ServiceWrapper(
                        (ServiceHandle)((ScopedProvider) this.target).get()
                );
            default:
                Context context = (Context) ((QueryProductDetailsParams) this.target).value;
                return new ContextWrapper(context);
        }


    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ReflectionHelper.cast(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public void onActivityResult(Object returnVal) {
        // Kind 9 routes the result to a fragment. Every other kind treats target as the billing
        // proxy activity.
        switch (this.kind) {
            default:
                ActivityResult activityResult = (ActivityResult) returnVal;
                ProxyBillingActivityV2 that = (ProxyBillingActivityV2) this.target;
                Intent intent = activityResult.data;
                int resultCode = activityResult.resultCode;
                Bundle bundle;
                // A result with no data Intent leaves the bundle null, unless the failure branch
                // below creates one.
                if (intent == null) {
                    bundle = null;
                } else {
                    bundle = intent.getExtras();
                }

                // -1 is Activity.RESULT_OK. On any other code a bundle is created if missing, so
                // the error reason and details can always be attached and sent.
                if (resultCode != -1) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }

                    t_2.i("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
                    bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzie.ERROR_IN_ACTIVITY_RESULT.zza());
                    bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
                }

                // The response code comes from the Intent through t_2.e, not from the activity
                // result code. Both the code and the bundle, possibly null on success, go to the
                // receiver.
                int responseCode = t_2.e(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = that.Q;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, bundle);
                } else {
                    t_2.i("ProxyBillingActivityV2", "External offer flow result receiver is null");
                }

                if (responseCode != 0) {
                    t_2.i("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
                }

                // The default branch always finishes the activity, whether or not a receiver was
                // present or the response code was non-zero.
                that.finish();
                return;
            case 9:
                ActivityResult activityResult9 = (ActivityResult) returnVal;
                final SheetController controller = (SheetController) this.target;
                // pollLast removes the most recently queued pending request. That entry is
                // consumed even if its fragment then proves to be unknown.
                PendingActivityResult pop = ((PendingActivityResult)controller.pendingResults.pollLast());
                if (pop == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }

                String whoID = pop.fragmentId;
                int requestCode = pop.requestCode;
                // The fragment is looked up by its stored id. A missing fragment drops the result
                // with a warning rather than throwing.
                FragmentHost fragmentHost = controller.fragments.find(whoID);
                if (fragmentHost == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + whoID);
                    return;
                }

                fragmentHost.onResult(requestCode, activityResult9.resultCode, activityResult9.data);
                break;
        }
    }

    @Override
    public void i(zzaqm zzaqm) {
        ((Gd) this.target).d(zzaqm);
    }

    @Override
    public void logAdEvent(Bundle bundle) {
        ((AnalyticsSink)((AnalyticsWrapper) this.target)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public boolean scrollBy(float velocity) {
        // Zero velocity returns false and leaves any running animation untouched. Otherwise the
        // running scroll animation is aborted first, then the velocity is cast to int, which
        // truncates: 2.9F becomes 2.
        if (velocity == 0.0F) {
            return false;
        } else {
            stopScroll();
            NestedScrollView scrollView = (NestedScrollView) this.target;
            scrollView.j((int) velocity);
            return true;
        }
    }

    /**
     * Chooses ZIP, GZIP or JSON from the content type and from the url path with its query string
     * cut off. For example, "anim.lottie?v=1" splits to "anim.lottie" and takes the ZIP branch. A
     * null content type defaults to JSON.
     */
    public y_2 loadComposition(
            Context context,
            String url,
            InputStream stream,
            String contentType,
            String cacheKey)
            throws IOException {
        final FileExtension extension;
        DialogCallback that = (DialogCallback) this.target;
        if (contentType == null) contentType = "application/json";

        y_2 parsed = null;
        if (!contentType.contains("application/zip")
                && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            // Gzip content types or a ".tgs" path select GZIP; anything else falls through to
            // plain JSON.
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                LottieLog.trace();
                extension = FileExtension.JSON;
                // With a cache key, the stream is first written out through cacheFile and then
                // parsed from that file under the url. Without one, the stream is parsed directly
                // with no key.
                if (cacheKey != null) {
                    File cacheFile = that.cacheFile(url, stream, extension);
                    FileInputStream fis = new FileInputStream(cacheFile.getAbsolutePath());
                    parsed = l_2.d(fis, url);
                } else {
                    parsed = l_2.d(stream, (String)null);
                }
            } else {
                LottieLog.trace();
                extension = FileExtension.GZIP;
                if (cacheKey != null) {
                    File cacheFile = that.cacheFile(url, stream, extension);
                    GZIPInputStream gzis = new GZIPInputStream(new FileInputStream(cacheFile));
                    parsed = l_2.d(gzis, url);
                } else {
                    GZIPInputStream gzis = new GZIPInputStream(stream);
                    parsed = l_2.d(gzis, (String)null);
                }
            }
        } else {
            LottieLog.trace();
            extension = FileExtension.ZIP;
            if (cacheKey != null) {
                File cacheFile = that.cacheFile(url, stream, extension);
                ZipInputStream zipIs = new ZipInputStream(new FileInputStream(cacheFile));
                parsed = l_2.g(context, zipIs, url);
            } else {
                ZipInputStream zipIs = new ZipInputStream(stream);
                parsed = l_2.g(context, zipIs, (String)null);
            }
        }

        // A successful parse promotes the temporary cache file to its final name.
        if (cacheKey != null && parsed.a != null) {
            // The temporary name is rebuilt with the same url and extension. Every ".temp" in the
            // whole absolute path is removed, directory names included. A failed rename only logs
            // a warning, and the parsed result is still returned.
            String fileName =  DialogCallback.cacheFileName(url, extension, true);
            File temp = new File(that.cacheDirectory(), fileName);
            String path = temp.getAbsolutePath();
            String newPath = path.replace(".temp", "");
            File file = new File(newPath);
            boolean renamed = temp.renameTo(file);
            file.toString();
            LottieLog.trace();
            if (!renamed) {
                LottieLog.warn("Unable to rename cache file " + temp.getAbsolutePath() + " to " + file.getAbsolutePath() + ".");
            }
        }

        return parsed;
    }

    /**
     * target holds the threshold Level. Enum compareTo orders by declaration, so the message
     * passes only when lvl is declared at or after the threshold.
     */
    public void logIfEnabled(Level lvl, String msg) {
        Checks.checkParameter(lvl, "lvl");
        Checks.checkParameter(msg, "msg");
        if (((Level) this.target).compareTo(lvl) <= 0) checkLogArgs(lvl, msg);
    }

    public void doNothing() {
    }

    public void onBillingSetupFinished(TaskCallback billingResult) {
        BillingManager that = (BillingManager) this.target;
        Checks.checkParameter(billingResult, "billingResult");
        // 0 is the Play Billing OK response. On success purchases are queried before product
        // details; on any other code nothing is queried.
        if (billingResult.responseCode == 0) {
            that.queryPurchases();
            that.queryProductDetails();
        }
    }

    /**
     * Duplicates are detected under the list's lock by equals against the first element of each
     * stored pair. The pair is added before any remote registration, so a later failure still
     * leaves it listed.
     */
    public void registerEventListener(final OnEventListener listener) {
        final j0_2 that = (j0_2) this.target;
        ArrayList arrayList = that.c;
        final g0_2 eventWrapper;
        synchronized(arrayList) {


            for(int i = 0; i < arrayList.size(); ++i) {
                if (listener.equals(((Pair)arrayList.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }

            eventWrapper = new g0_2(listener);
            arrayList.add(new Pair(listener, eventWrapper));
        }

        // Direct registration runs outside the lock. When f is null, or it throws one of the
        // listed exceptions, registration is handed to that.a as a V_2 task (variant 4) instead.
        if (that.f != null) {
            try {
                that.f.registerOnMeasurementEventListener(eventWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException
                    | IllegalStateException | NetworkOnMainThreadException | NullPointerException
                    | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        that.a(
                new V_2(that, eventWrapper, 4)
        );
    }

    @Override
    public float getScrollFactor() {
        // Negates the view's vertical scroll factor.
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).v.abortAnimation();

    }

    @Override
    public com.google.common.util.concurrent.g zza_5() {
        // Requests a banner using only the loader's context, the BANNER format name, zero and an
        // empty Bundle, with every other argument null. The future comes from the returned
        // response.
        BannerLoader loader = (BannerLoader) this.target;
        return (com.google.common.util.concurrent.g) loader.loadBanner(
                loader.context,
                null,
                AdFormat.BANNER.name(),
                null,
                null,
                0,
                null,
                new Bundle(),
                null
        ).response.future();
    }

    @Override
    public Object createDelegate() {
        // Kind 23 builds an ApplicationDelegate from the holder's Application. Any other kind
        // requires a non-null DelegateProvider and throws IllegalStateException when target is
        // null.
        switch (this.kind) {
            case 23:
                Application application = ((ApplicationHolder) this.target).application;
                return new ApplicationDelegate(application);
            default:
                DelegateProvider that = (DelegateProvider) this.target;
                if (that == null) {
                    throw new IllegalStateException();
                }

                return that.create();
        }
    }

    /**
     * Stores target as given with no type check, so a mismatch surfaces only at the first cast.
     */
    public DelegatingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The flag is not stored, and target stays null until something assigns it.
     */
    public DelegatingAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 0 and keeps only the cache as target; the crashlytics argument is not
     * retained.
     */
    public DelegatingAdapter(DialogCallback cache, com.google.firebase.crashlytics.internal.common.i_2 crashlyticsDependency) {
        this.kind = 0;
        this.target = cache;
    }
}
