package app.background;

import G.N_2;

import R0.r_2;

import S4.p_2;

import W4.X_2;
import W4.u_2;
import W4.w_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import d.F_2;
import d.G_2;
import d.l_2;
import d.m_2;
import d.n_2;
import d.o_2;
import d.q_2;

import java.util.Locale;
import java.util.WeakHashMap;

import u12b.ueduec.bi;

/**
 * Base for screens that apply the saved language before resources load, set the saved theme, then
 * inflate a subclass binding; its coroutine job is cancelled in onDestroy.
 */
public abstract class BaseActivity extends i.h_2 implements u_2 {
    public abstract C0.a_2 createBinding();
    public abstract void setupViews();
    public abstract BaseViewModel getViewModel();

    public Toast toast;
    public final ReflectiveSupplier reflectiveSupplier;
    public final X_2 job;
    public final A4.i_2 coroutineContext;

    public C0.a_2 binding;

    /**
     * Never returns null: when binding is unset, the call on L4.j runs and then `throw null` ends
     * the method.
     */
    public final C0.a_2 getBinding() {
        C0.a_2 result = binding;
        if (result != null) return result;
        L4.j.j("binding");
        throw null;
    }

    /**
     * Cancels the previous toast so rapid calls replace it instead of queueing; a null message
     * shows empty text.
     */
    public final void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message != null ? message : "", Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * Reads the "AppName" file directly (mode 0 is MODE_PRIVATE) to wrap the base context in the
     * stored language.
     */
    @Override
    public final void attachBaseContext(Context newBaseContext) {
        L4.j.e(newBaseContext, "base");

        Resources resources = newBaseContext.getResources();
        L4.j.d(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Configuration configuration2 = new Configuration(configuration);

        SharedPreferences sharedPreferences = newBaseContext.getSharedPreferences("AppName", 0);

        // On first start, pick the app language from the system locale
        if (sharedPreferences.getString("LANGUAGE", null) == null) {
            String localeString = Locale.getDefault().toString();
            L4.j.d(localeString, "toString(...)");
            String localeCodeTemp = "ru";

            // Checks run in order and the first match wins; ru, be and kk keep "ru".
            if (p_2.y(localeString, "ru", true)) {
            } else if (p_2.y(Locale.getDefault().toString(), "be", true)) {
            } else if (p_2.y(Locale.getDefault().toString(), "kk", true)) {
            } else if (p_2.y(Locale.getDefault().toString(), "de", true)) {
                localeCodeTemp = "de";
            } else if (p_2.y(Locale.getDefault().toString(), "es", true)) {
                localeCodeTemp = "es";
            } else if (p_2.y(Locale.getDefault().toString(), "fr", true)) {
                localeCodeTemp = "fr";
            } else if (p_2.y(Locale.getDefault().toString(), "it", true)) {
                localeCodeTemp = "it";
            } else if (p_2.y(Locale.getDefault().toString(), "pl", true)) {
                localeCodeTemp = "pl";
            } else if (p_2.y(Locale.getDefault().toString(), "pt", true)) {
                localeCodeTemp = "pt";
            } else if (p_2.y(Locale.getDefault().toString(), "tr", true)) {
                localeCodeTemp = "tr";
            } else if (p_2.y(Locale.getDefault().toString(), "uk", true)) {
                localeCodeTemp = "uk";
            } else if (p_2.y(Locale.getDefault().toString(), "nl", true)) {
                localeCodeTemp = "nl";
            } else if (p_2.y(Locale.getDefault().toString(), "cs", true)) {
                localeCodeTemp = "cs";
            } else if (p_2.y(Locale.getDefault().toString(), "hu", true)) {
                localeCodeTemp = "hu";
            } else localeCodeTemp = "en";

            // apply() writes to disk later but updates the in-memory value at once, so the read
            // below already sees it.
            sharedPreferences.edit().putString("LANGUAGE", localeCodeTemp).apply();
        }

        // Non-null here, because it was either stored earlier or just put above.
        String lang = sharedPreferences.getString("LANGUAGE", null);
        L4.j.b(lang);
        // Only the language is set; the country from the system locale is dropped.
        configuration2.setLocale(new Locale(lang));

        Context configurationContext = newBaseContext.createConfigurationContext(configuration2);
        L4.j.d(configurationContext, "createConfigurationContext(...)");

        // The parent receives the wrapped context, so every resource lookup in this activity uses
        // the chosen language.
        super.attachBaseContext(configurationContext);
    }

    public BaseActivity() {
        ((r_2) v.u).A("androidx:appcompat", new i.f_2(this));
        l(new i.g(this));

        CallableTask factoryMaker = new CallableTask(0, this);
        w4.j lazyContext = new w4.j(factoryMaker);

        this.reflectiveSupplier = new ReflectiveSupplier(1);
        this.job = w_2.c();

        W4.r_2 r = W4.r_2.s;
        ThrowableHandler throwableHandler = new ThrowableHandler(r);

        // Coroutine context built from the lazily created context, this job and a
        // ThrowableHandler; cancelling the job in onDestroy stops coroutines started on it.
        this.coroutineContext = ((A4.i_2) lazyContext.getValue()).e(this.job).e(throwableHandler);
    }

    @Override
    public final A4.i_2 g() {
        return this.coroutineContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        bi.b(this);
        super.onCreate(savedInstanceState);

        int themeId;
        int themeRes2 = getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1);
        if (themeRes2 != -1) {
            int savedTheme = getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1);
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
            // Must run before setContentView so the views inflate with this theme; unset (-1) and
            // unknown values share the default theme.
            setTheme(themeId);
        } else {
            setTheme(2131755270);
        }

        // System bar styles depend on the selected theme
        F_2 f1 = F_2.v;
        F_2 f2 = F_2.u;
        // Read after setTheme, so the colour comes from the chosen theme.
        int statusBarColor = resolveThemeAttr(2130903646);

        G_2 b1;
        // Values 1006 to 1008 use style 1 with F_2.v; every other value, including unset, uses
        // style 2 with F_2.u.
        switch (getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1)) {
            case 1002:
            case 1003:
            case 1004:
            case 1005:
                b1 = new G_2(statusBarColor, statusBarColor, 2, f2);
                break;
            case 1006:
            case 1007:
            case 1008:
                b1 = new G_2(statusBarColor, statusBarColor, 1, f1);
                break;
            default:
                b1 = new G_2(statusBarColor, statusBarColor, 2, f2);
                break;
        }

        int navBarColor = resolveThemeAttr(2130903527);
        G_2 b2;
        switch (getViewModel().getPrefs().sharedPreferences.getInt("theme_new", -1)) {
            case 1002:
            case 1003:
            case 1004:
            case 1005:
                b2 = new G_2(navBarColor, navBarColor, 2, f2);
                break;
            case 1006:
            case 1007:
            case 1008:
                b2 = new G_2(navBarColor, navBarColor, 1, f1);
                break;
            default:
                b2 = new G_2(navBarColor, navBarColor, 2, f2);
                break;
        }

        int defaultScrim = l_2.a;

        View view = getWindow().getDecorView();
        L4.j.d(view, "window.decorView");

        Resources resources = view.getResources();
        L4.j.d(resources, "view.resources");
        boolean booleanValueStatusBar = (Boolean) ((K4.l_2) b1.d).i(resources);

        Resources resources2 = view.getResources();
        L4.j.d(resources2, "view.resources");
        boolean booleanValueNavBar = (Boolean) ((K4.l_2) b2.d).i(resources2);

        int sdk = Build.VERSION.SDK_INT;
        a.a_2 impl;
        // Checked from the newest API level down, so the highest matching implementation is used.
        if (sdk >= 30) {
            impl = new q_2();
        } else if (sdk >= 29) {
            impl = new d.p_2();
        } else if (sdk >= 28) {
            impl = new o_2();
        } else if (sdk >= 26) {
            impl = new n_2();
        } else {
            impl = new m_2();
        }

        Window window = getWindow();
        L4.j.d(window, "window");
        impl.j(b1, b2, window, view, booleanValueStatusBar, booleanValueNavBar);

        Window window2 = getWindow();
        L4.j.d(window2, "window");
        impl.a(window2);

        // Assigned before getBinding is called, so that call returns instead of throwing.
        C0.a_2 viewBinding = createBinding();
        binding = viewBinding;
        setContentView(getBinding().getRoot());

        View root = getBinding().getRoot();
        CallbackDispatcher listener = new CallbackDispatcher(0);

        WeakHashMap weakHashMap = N_2.a;
        G.F_2.h(root, listener);

        // Runs last, after the content view and root listener are in place.
        setupViews();
    }

    /**
     * Returns 0 when the attribute is not in the current theme, since the TypedValue is left
     * untouched.
     */
    public final int resolveThemeAttr(int attributeResId) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attributeResId, typedValue, true);
        return typedValue.data;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.job.d(null);
    }
}
