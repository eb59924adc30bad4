/*
 * Packs many small deferred actions into one Runnable: the int type chosen at construction selects
 * a branch of run(), which casts target and acts on it, covering wake-lock timeouts, view
 * scrolling and animation, ad and remote listener notifications, billing timeouts and toolbar or
 * search-field updates. Three constructors fix the type at 21, 25 or 2 and keep only one of their
 * two arguments. Several branches synchronize on a lock owned by the target before touching shared
 * fields. The auto-scroll branch reposts this same instance with postOnAnimation, so it keeps
 * running once per animation frame until its stop checks end it.
 */
package app.tasks;

import app.rpc.ClientHolder;
import app.rpc.ClientSession;
import app.rpc.RpcCallback;

import app.view.ViewCompatHelper;

import app.scroll.AutoScroller;
import app.scroll.ScrollerState;

import app.ads.AdCompleteHolder;
import app.ads.AdListener;
import app.ads.AppOpenAdHolder;
import app.ads.InterstitialAdHolder;

import app.runner.TaskRunner;

import app.loader.ComponentLoader;

import app.presenter.ActivityFinisher;
import app.presenter.PresenterHost;

import app.content.ContentFetchState;

import app.logging.AppLogger;

import app.activity.DialogHost;
import app.activity.FragmentHost;
import app.activity.SheetController;

import app.drawable.LoadingDrawable;

import app.remote.calls.CallHolder;
import app.remote.calls.ConnectionHost;
import app.remote.calls.RemoteSession;
import app.remote.payload.ParcelPayload;
import app.remote.session.SessionLogger;

import app.indicator.IndicatorAnimator;

import app.billing.TaskCallback;
import app.billing.TaskClient;
import app.billing.TaskDefaults;
import app.billing.TaskHolder;

import app.menu.MenuPresenter;
import app.menu.NestedScrollHost;

import app.query.ProductQueryBuilder;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.Oc;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.firebase.concurrent.i_2;

import java.io.IOException;
import java.util.Collections;
import java.util.WeakHashMap;

public final class RunnableTask implements Runnable {
   /**
    * Selects the branch of run(); any value without its own case treats target as a Toolbar.
    */
   public final int type;
   public final Object target;

   /**
    * Stores the TaskRunner, not the CallHolder, as target.
    */
   public RunnableTask(CallHolder callHolder, TaskRunner taskRunner) {
      this.type = 21;
      this.target = taskRunner;
   }

   /**
    * The callbackExecutor argument is not kept; type 25 reaches i_2 through a static call instead.
    */
   public RunnableTask(TaskClient taskClient, i_2 callbackExecutor) {
      this.type = 25;
      this.target = taskClient;
   }

   /**
    * count is not kept; type 2 only reads the builder's owner.
    */
   public RunnableTask(ProductQueryBuilder productQueryBuilder, int count) {
      this.type = 2;
      this.target = productQueryBuilder;
   }

   public RunnableTask(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Fetching starts only when the state is enabled, its content is missing or not fresh, and
    * f8.b.s() yields true; unboxing that value throws if it is null.
    */
   private final void startContentFetch() {
      ContentFetchState fetchState = (ContentFetchState) this.target;
      if (fetchState.enabled) {
         if (!fetchState.hasContent() || !fetchState.isFresh()) {
            if ((Boolean) f8.b.s()) {
               // The lock makes the null check and creation of fetcher one step, so concurrent
               // runs reuse a single f6 rather than each creating one.
               synchronized (fetchState.lock) {
                  if (Looper.getMainLooper() != null) {
                     if (fetchState.fetcher == null) {
                        fetchState.fetcher = new f6();
                     }

                     fetchState.fetcher.b();
                     AppLogger.info("start fetching content...");
                  }
               }

            }
         }
      }
   }

   private final void flushPending() {
      // Holding ClientHolder.lock keeps the flush from interleaving with other code that
      // synchronizes on the same lock.
      synchronized (((ClientHolder) this.target).lock) {
         ((ClientSession) ((ClientHolder) this.target).session).flush();
      }
   }

   private final void resetAndDeliver() {
      Object pending;
      // f is read and replaced by z_2.k in one locked step, and the old value is passed to f(...)
      // only after the lock is released, so that call never runs while holding the lock.
      synchronized (((z_2) this.target).a) {
         pending = ((z_2) this.target).f;
         ((z_2) this.target).f = z_2.k;
      }

      ((z_2) this.target).f(pending);
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            LiveDataObserver wakeLock = (LiveDataObserver) this.target;
            synchronized (wakeLock.lock) {
               // Only a still-held lock is force-released; if releaseAll() leaves it held,
               // heldCount is set to 1 and release() is called once more, all inside
               // wakeLock.lock.
               if (wakeLock.isHeld()) {
                  Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                  wakeLock.releaseAll();
                  if (wakeLock.isHeld()) {
                     wakeLock.heldCount = 1;
                     wakeLock.release();
                  }
               }
            }

            return;
         case 1:
            this.flushPending();
            return;
         case 2:
            Object owner = ((ProductQueryBuilder) this.target).owner;
            return;
         case 3:
            ViewPager viewPager = (ViewPager) this.target;
            // 0 is the ViewPager idle scroll state.
            viewPager.setScrollState(0);
            viewPager.p();
            return;
         case 4:
            AutoScroller autoScroller = (AutoScroller) this.target;
            NestedScrollHost scrollHost = autoScroller.host;
            ScrollerState scrollerState = autoScroller.state;
            // When not animating the branch returns without reposting, which ends the frame loop.
            if (autoScroller.animating) {
               // A pending reset restarts timing: startTime and deltaTime take the current
               // animation time, and stopTime -1 keeps the ramp-down check below from firing.
               if (autoScroller.needsReset) {
                  autoScroller.needsReset = false;
                  long startTime = scrollerState.startTime = AnimationUtils.currentAnimationTimeMillis();
                  scrollerState.stopTime = -1L;
                  scrollerState.deltaTime = startTime;
                  scrollerState.stopValue = 0.5F;
               }

               // Scrolling stops once a stop time has been set and the ramp-down period after it
               // has passed, or when shouldAnimate() is false; animating then becomes false and
               // nothing is reposted.
               if (scrollerState.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollerState.stopTime + scrollerState.rampDownDuration || !autoScroller.shouldAnimate()) {
                  autoScroller.animating = false;
                  return;
               }

               if (autoScroller.needsCancel) {
                  autoScroller.needsCancel = false;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  // Action 3 is MotionEvent.ACTION_CANCEL; it is sent once per needsCancel and
                  // recycled right after the host handles it.
                  MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                  scrollHost.onTouchEvent(cancelEvent);
                  cancelEvent.recycle();
               }

               // deltaTime 0 means timing was never started, so no elapsed time can be computed.
               if (scrollerState.deltaTime == 0L) {
                  throw new RuntimeException("Cannot compute scroll delta before calling start()");
               }

               long currentTime = AnimationUtils.currentAnimationTimeMillis();
               float value = scrollerState.getValueAt(currentTime);
               long elapsed = currentTime - scrollerState.deltaTime;
               scrollerState.deltaTime = currentTime;
               // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 for v = 0.5. Example:
               // v = 0.5, elapsed 16 ms and deltaY 2 give 16 × 1 × 2 = 32; v = 0.25 gives a factor
               // of 0.75, so 24. The int cast truncates toward zero.
               int scrollDelta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scrollerState.deltaY);
               autoScroller.listView.scrollListBy(scrollDelta);
               WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
               // Reposting this same runnable schedules the next scroll step for the next
               // animation frame.
               scrollHost.postOnAnimation(this);
               return;
            }

            return;
         case 5:
            AdListener interstitialListener = ((InterstitialAdHolder) this.target).adapter.listener;
            if (interstitialListener != null) {
               try {
                  // A RemoteException from the listener is logged and not rethrown, here and in
                  // the two ad branches that follow; a null listener skips the call.
                  interstitialListener.onAdFailedToLoad(1);
               } catch (RemoteException e) {
                  AppLogger.warn("Could not notify onAdFailedToLoad event.", e);
               }
            }

            return;
         case 6:
            AdListener appOpenListener = ((AppOpenAdHolder) this.target).listener;
            if (appOpenListener != null) {
               try {
                  appOpenListener.onAdFailedToLoad(1);
               } catch (RemoteException e) {
                  AppLogger.warn("Could not notify onAdFailedToLoad event.", e);
               }
            }

            return;
         case 7:
            aa completeListener = ((AdCompleteHolder) this.target).listener;
            if (completeListener != null) {
               try {
                  completeListener.Q1(Collections.emptyList());
               } catch (RemoteException e) {
                  AppLogger.warn("Could not notify onComplete event.", e);
               }
            }

            return;
         case 8:
            Oc remoteCall = (Oc) this.target;
            // A null target skips the remote call entirely.
            if (remoteCall != null) {
               try {
                  remoteCall.z(1);
               } catch (RemoteException e) {
                  AppLogger.error("#007 Could not call remote method.", e);
               }
            }

            return;
         case 9:
            ActivityFinisher finisher = (ActivityFinisher) this.target;
            if (finisher.shouldFinish) {
               finisher.activity.finish();
            }

            return;
         case 10:
            PresenterHost presenterHost = (PresenterHost) this.target;
            presenterHost.refresh();
            return;
         case 11:
            ComponentLoader loader = (ComponentLoader) this.target;
            Thread.currentThread();
            loader.getClass();
            loader.load();
            return;
         case 12:
            this.startContentFetch();
            return;
         case 13:
            DialogHost dialogHost = (DialogHost) this.target;
            dialogHost.dismissListener.onDismiss(dialogHost.dialog);
            return;
         case 14:
            FragmentHost fragment = (FragmentHost) this.target;
            // ensureAnimationState() is called only when animationState already exists; its result
            // is discarded after the getClass() null check.
            if (fragment.animationState != null) {
               fragment.ensureAnimationState().getClass();
            }

            return;
         case 15:
            ((SheetController) this.target).executePending(true);
            return;
         case 16:
            this.resetAndDeliver();
            return;
         case 17:
            IOException timeout = new IOException("TIMEOUT");
            RpcCallback rpcCallback = (RpcCallback) this.target;
            // The "No response" warning is logged only when fail(...) returns true for this
            // timeout.
            if (rpcCallback.fail(timeout)) {
               Log.w("Rpc", "No response");
            }

            return;
         case 18:
            ((RemoteSession) this.target).handleTimeout();
            return;
         case 19:
            SessionLogger logger = ((RemoteSession) ((ProductQueryBuilder) this.target).owner).logger;
            // The disconnect message is the logger's own class name followed by the sign-out text.
            logger.disconnect(logger.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
         case 20:
            ConnectionHost connectionHost = (ConnectionHost) this.target;
            connectionHost.callbacks.onResult(new ParcelPayload(4));
            return;
         case 21:
            throw null;
         case 22:
            LoadingDrawable drawable = (LoadingDrawable) this.target;
            drawable.setRunning(true);
            drawable.invalidateSelf();
            return;
         case 23:
            IndicatorAnimator indicator = (IndicatorAnimator) this.target;
            ValueAnimator animator = indicator.animator;
            int animationState = indicator.state;
            // State 1 cancels the running animation first, state 2 goes straight to the fade, and
            // any other state returns untouched. Both paths set state 3 and animate from the
            // current animated value, which must be a Float, down to 0 over 500 ms; a value of
            // 0.8, for example, fades to 0.
            if (animationState != 1) {
               if (animationState != 2) {
                  return;
               }
            } else {
               animator.cancel();
            }

            indicator.state = 3;
            animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
            animator.setDuration(500);
            animator.start();
            return;
         case 24:
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.target;
            layoutManager.B0();
            return;
         case 25:
            TaskClient taskClient = (TaskClient) this.target;
            zzie timeoutReason = zzie.EXECUTE_ASYNC_TIMEOUT;
            TaskCallback timeoutResult = TaskDefaults.serviceTimeout;
            // The failure is logged first, then the same serviceTimeout value is passed to i_2.b.
            taskClient.logFailure(3, timeoutReason, timeoutResult);
            i_2.b(timeoutResult);
            return;
         case 26:
            TaskHolder taskHolder = (TaskHolder) this.target;
            TaskClient holderClient = taskHolder.client;
            // The client is reset to state 0 before the failure is reported to the holder's
            // listener, and only then is serviceTimeout delivered to the holder.
            holderClient.setState(0);
            zzie holderReason = zzie.EXECUTE_ASYNC_TIMEOUT;
            TaskCallback holderResult = TaskDefaults.serviceTimeout;
            holderClient.reportFailure(taskHolder.listener, holderReason, holderResult);
            taskHolder.deliver(holderResult);
            return;
         case 27:
            NestedScrollHost listHost = (NestedScrollHost) this.target;
            listHost.clickRunnable = null;
            listHost.drawableStateChanged();
            return;
         case 28:
            SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) this.target;
            // The keyboard is requested only while searchText.x is true, and x is cleared right
            // after, so a repeat run does nothing until x is set again.
            if (searchText.x) {
               InputMethodManager inputMethodManager = (InputMethodManager) searchText.getContext().getSystemService("input_method");
               inputMethodManager.showSoftInput(searchText, 0);
               searchText.x = false;
            }

            return;
         default:
            Toolbar toolbar = (Toolbar) this.target;
            ActionMenuView menuView = toolbar.s;
            // Either menuView or its presenter may be null; show() is called only when both exist.
            if (menuView != null) {
               MenuPresenter presenter = menuView.L;
               if (presenter != null) {
                  presenter.show();
               }
            }

            return;
      }
   }
}
