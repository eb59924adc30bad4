/*
 * Base for the app's activities: it fixes the UI language before the context is attached, then in
 * onCreate it applies a saved theme and matching system bar styles, inflates the subclass binding,
 * pads it for the system bars and hands off to setupViews. attachBaseContext runs before onCreate,
 * so the language comes from a stored preference, seeded from the system locale on first start,
 * and is applied through a configuration context. The theme and both bar styles come from the
 * "theme_new" int read through the view model's prefs, so getViewModel must already work during
 * onCreate. A coroutine scope on the default dispatcher lives until onDestroy cancels its job.
 */
package app.background;

import kotlin.text.StringsKt;

import app.ui.base.ActivityBase;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.util.Locale;

import u12b.ueduec.bi;

public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity implements CoroutineScope, ActivityBase {
    /**
     * Called once in onCreate; the result is stored in binding before setContentView, so
     * getBinding is only safe from then on.
     */
    public abstract VB createBinding();
    /**
     * Runs last in onCreate, after the content view and insets listener are in place, so
     * subclasses can use the binding here.
     */
    public abstract void setupViews();
    /**
     * Called up to three times during onCreate, before the binding exists, to read the saved
     * theme.
     */
    public abstract VM getViewModel();

    /**
     * Holds the last toast shown so showToast can cancel it, keeping only one message on screen at
     * a time.
     */
    public Toast toast;
    public final CompletableJob job;
    /**
     * Built once in the constructor and returned by getCoroutineContext, so every coroutine
     * launched in this scope shares the same job.
     */
    public final CoroutineContext coroutineContext;

    /**
     * Null until onCreate assigns it.
     */
    public VB binding;

    public final VB getBinding() {
        VB result = binding;
        if (result != null) return result;
        // When onCreate has not run yet, the method ends by throwing rather than returning null.
        L4.j.j("binding");
        throw null;
    }

    public final void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        // A null message shows an empty toast instead of failing.
        toast = Toast.makeText(this, message != null ? message : "", Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public final void attachBaseContext(Context newBaseContext) {
        L4.j.e(newBaseContext, "base");

        Resources resources = newBaseContext.getResources();
        L4.j.d(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        // A copy, so setting the locale below changes only the configuration passed to
        // createConfigurationContext.
        Configuration configuration2 = new Configuration(configuration);

        // Mode 0 is Context.MODE_PRIVATE; the same file holds the chosen language across starts.
        SharedPreferences sharedPreferences = newBaseContext.getSharedPreferences("AppName", 0);

        // On first start, pick the app language from the system locale
        if (sharedPreferences.getString("LANGUAGE", null) == null) {
            String localeString = Locale.getDefault().toString();
            L4.j.d(localeString, "toString(...)");
            // Defaults to "ru"; the empty branches for "ru", "be" and "kk" keep it, so those three
            // locales all map to Russian. Matching is a case-insensitive prefix test: "be_BY"
            // gives "ru", "de_AT" gives "de", and "en_US" or any unlisted locale falls through to
            // "en".
            String localeCodeTemp = "ru";

            if (StringsKt.startsWith(localeString, "ru", true)) {
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "be", true)) {
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "kk", true)) {
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "de", true)) {
                localeCodeTemp = "de";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "es", true)) {
                localeCodeTemp = "es";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "fr", true)) {
                localeCodeTemp = "fr";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "it", true)) {
                localeCodeTemp = "it";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "pl", true)) {
                localeCodeTemp = "pl";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "pt", true)) {
                localeCodeTemp = "pt";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "tr", true)) {
                localeCodeTemp = "tr";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "uk", true)) {
                localeCodeTemp = "uk";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "nl", true)) {
                localeCodeTemp = "nl";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "cs", true)) {
                localeCodeTemp = "cs";
            } else if (StringsKt.startsWith(Locale.getDefault().toString(), "hu", true)) {
                localeCodeTemp = "hu";
            } else localeCodeTemp = "en";

            // Stored, so later starts skip detection and keep this language even if the system
            // locale changes.
            sharedPreferences.edit().putString("LANGUAGE", localeCodeTemp).apply();
        }

        String lang = sharedPreferences.getString("LANGUAGE", null);
        L4.j.b(lang);
        // Only the language code is set, with no country, so the resources resolve by language
        // alone.
        configuration2.setLocale(new Locale(lang));

        Context configurationContext = newBaseContext.createConfigurationContext(configuration2);
        L4.j.d(configurationContext, "createConfigurationContext(...)");

        // Passing the configured context makes this activity's resources resolve strings in the
        // stored language.
        super.attachBaseContext(configurationContext);
    }

    /**
     * The lazy is read at once, so the scope always runs on the default dispatcher, with the job
     * and a ThrowableHandler added to the context.
     */
    public BaseActivity() {
        Lazy<CoroutineContext> lazyContext = LazyKt.lazy(() -> Dispatchers.getDefault());

        this.job = JobKt.Job(null);

        ThrowableHandler throwableHandler = new ThrowableHandler();

        this.coroutineContext = lazyContext.getValue().plus(this.job).plus(throwableHandler);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        bi.b(this);
        super.onCreate(savedInstanceState);

        int themeId;
        // A value of -1 means no theme has been saved yet.
        int themeRes2 = getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1);
        if (themeRes2 != -1) {
            int savedTheme = getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1);
            // Each stored value from 1002 to 1008 chooses its own theme style; any other value
            // gets the same style as the unset case.
            switch (savedTheme) {
                case 1002:
                    themeId = 2131755265;
                    break;
                case 1003:
                    themeId = 2131755268;
                    break;
                case 1004:
                    themeId = 2131755269;
                    break;
                case 1005:
                    themeId = 2131755264;
                    break;
                case 1006:
                    themeId = 2131755271;
                    break;
                case 1007:
                    themeId = 2131755266;
                    break;
                case 1008:
                    themeId = 2131755267;
                    break;
                default:
                    themeId = 2131755270;
                    break;
            }
            setTheme(themeId);
        } else {
            setTheme(2131755270);
        }

        // System bar styles depend on the selected theme
        // Read after setTheme, so the colour comes from the chosen theme.
        int statusBarColor = resolveThemeAttr(2130903646);

        SystemBarStyle b1;
        // Values 1006 to 1008 use light bars (dark icons); every other value, including unset,
        // uses dark bars.
        switch (getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1)) {
            case 1002:
            case 1003:
            case 1004:
            case 1005:
                b1 = SystemBarStyle.dark(statusBarColor);
                break;
            case 1006:
            case 1007:
            case 1008:
                b1 = SystemBarStyle.light(statusBarColor, statusBarColor);
                break;
            default:
                b1 = SystemBarStyle.dark(statusBarColor);
                break;
        }

        // The navigation bar colour comes from a second theme attribute and follows the same light
        // and dark split as the status bar.
        int navBarColor = resolveThemeAttr(2130903527);
        SystemBarStyle b2;
        switch (getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1)) {
            case 1002:
            case 1003:
            case 1004:
            case 1005:
                b2 = SystemBarStyle.dark(navBarColor);
                break;
            case 1006:
            case 1007:
            case 1008:
                b2 = SystemBarStyle.light(navBarColor, navBarColor);
                break;
            default:
                b2 = SystemBarStyle.dark(navBarColor);
                break;
        }

        // Content is drawn behind the system bars from here on, which is why the root gets the
        // insets listener below.
        EdgeToEdge.enable(this, b1, b2);

        VB viewBinding = createBinding();
        binding = viewBinding;
        // The binding must be assigned before this point, since getBinding throws while it is
        // null.
        setContentView(getBinding().getRoot());

        View root = getBinding().getRoot();
        // Pads the root by the system bars, so the content stays clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insetsHolder) -> {
            Insets insets = insetsHolder.getInsets(519);
            // Left and right padding are kept, while top and bottom are replaced by the inset
            // sizes rather than added to them.
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insetsHolder;
        });

        setupViews();
    }

    /**
     * Resolves the attribute against the current theme, following references, and returns the raw
     * data field, which for a colour attribute is the ARGB colour.
     */
    public final int resolveThemeAttr(int attributeResId) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attributeResId, typedValue, true);
        return typedValue.data;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the job cancels every coroutine still running in this activity's scope.
        this.job.cancel(null);
    }

    public final void showMessage(String message) {
        showToast(message);
    }

    /**
     * The current screen is finished after the new one starts, so back navigation does not return
     * to it.
     */
    public final void lunchActivity(Intent intent) {
        startActivity(intent);
        finish();
    }

    /** Shows the screen again from its own intent, so a new language or theme applies. */
    public final void reload() {
        // The new instance runs attachBaseContext and onCreate again, picking up the stored
        // language and theme.
        finish();
        startActivity(getIntent());
    }

    public final int getAttrColor(int attributeResId) {
        return resolveThemeAttr(attributeResId);
    }
}
