/*
 * Lets the user pick one of eight theme tiles, highlighting the saved choice when the dialog
 * opens. The constructor reads the saved theme from PreferenceHolder, fetched lazily from the
 * global Koin container, into selectedTheme. Each tile's ThemeSelectListener then rewrites
 * selectedTheme and all tile alphas through one shared ThemeButtons holder. Koin must be started
 * before construction, because the preference is read inside the constructor.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import com.zenvalor.truthordare.R;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.LazyThreadSafetyMode;

import app.binding.ThemeButtons;
import prefs.PreferenceHolder;
import org.koin.core.component.KoinComponent;
import settings.SettingsActionHandler;
import app.util.ViewClicks;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import app.ui.init.LambdaHandler;

public final class ThemePickerDialog extends AppCompatDialog implements KoinComponent {
    public final SettingsActionHandler callback;
    /**
     * Holds the Lazy that resolves PreferenceHolder from Koin on first getValue. SYNCHRONIZED mode
     * runs the initializer once even if several threads read it. It is typed as Object, so readers
     * must cast it back to Lazy.
     */
    public final Object prefs$delegate;
    /**
     * Starts at -1 and then holds the stored value exactly as read, even a value outside 1001 to
     * 1008. A tile click replaces it with that tile's code.
     */
    public int selectedTheme;

    public ThemePickerDialog(Context context, SettingsActionHandler settingsActionHandler) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        this.callback = settingsActionHandler;
        // The lambda calls getKoin, so the Koin check happens only when the Lazy is first read.
        // That first read comes later in this constructor.
        Lazy prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(JvmClassMappingKt.getKotlinClass(PreferenceHolder.class), null, null));
        this.prefs$delegate = prefsLazy;
        // Set to -1 before setup; the preference read below replaces it.
        this.selectedTheme = -1;
        // No-title feature, requested before setContentView.
        requestWindowFeature(1);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_theme_picker, null, false);
        // The variable i tracks the ID under check, so the first null lookup is named in the
        // exception. The title is checked last.
        int i = R.id.theme1005;
        AppCompatImageView theme1005 = ViewBindings.findChildViewById(view, R.id.theme1005);
        if (theme1005 != null) {
            i = R.id.theme1002;
            AppCompatImageView theme1002 = ViewBindings.findChildViewById(view, R.id.theme1002);
            if (theme1002 != null) {
                i = R.id.theme1003;
                AppCompatImageView theme1003 = ViewBindings.findChildViewById(view, R.id.theme1003);
                if (theme1003 != null) {
                    i = R.id.theme1001;
                    AppCompatImageView theme1001 = ViewBindings.findChildViewById(view, R.id.theme1001);
                    if (theme1001 != null) {
                        i = R.id.theme1007;
                        AppCompatImageView theme1007 = ViewBindings.findChildViewById(view, R.id.theme1007);
                        if (theme1007 != null) {
                            i = R.id.theme1006;
                            AppCompatImageView theme1006 = ViewBindings.findChildViewById(view, R.id.theme1006);
                            if (theme1006 != null) {
                                i = R.id.theme1008;
                                AppCompatImageView theme1008 = ViewBindings.findChildViewById(view, R.id.theme1008);
                                if (theme1008 != null) {
                                    i = R.id.theme1004;
                                    AppCompatImageView theme1004 = ViewBindings.findChildViewById(view, R.id.theme1004);
                                    if (theme1004 != null) {
                                        i = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                        if (title != null) {
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            // ThemeButtons collects the root and all eight tiles,
                                            // so every ThemeSelectListener can reset the alphas
                                            // together. The title is not stored in it.
                                            ThemeButtons themeButtons = new ThemeButtons(0);
                                            themeButtons.layout = linearLayout;
                                            themeButtons.theme1005 = theme1005;
                                            themeButtons.theme1002 = theme1002;
                                            themeButtons.theme1003 = theme1003;
                                            themeButtons.theme1001 = theme1001;
                                            themeButtons.theme1007 = theme1007;
                                            themeButtons.theme1006 = theme1006;
                                            themeButtons.theme1008 = theme1008;
                                            themeButtons.theme1004 = theme1004;
                                            setContentView(linearLayout);
                                            // getWindow may return null, hence the check. The
                                            // transparent resource replaces the theme's window
                                            // background, so only the inflated layout is drawn.
                                            Window window = getWindow();
                                            if (window != null) {
                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                            }
                                            // Listener codes follow this wiring order, not tile
                                            // numbers. Code 0 selects 1002, 1 selects 1001, 2
                                            // selects 1004, 3 selects 1007, 4 selects 1005, 5
                                            // selects 1006, 6 selects 1003 and 7 selects 1008.
                                            ViewClicks.setClick(theme1002, new ThemeSelectListener(themeButtons, this, 0));
                                            ViewClicks.setClick(theme1001, new ThemeSelectListener(themeButtons, this, 1));
                                            ViewClicks.setClick(theme1004, new ThemeSelectListener(themeButtons, this, 2));
                                            ViewClicks.setClick(theme1007, new ThemeSelectListener(themeButtons, this, 3));
                                            ViewClicks.setClick(theme1005, new ThemeSelectListener(themeButtons, this, 4));
                                            ViewClicks.setClick(theme1006, new ThemeSelectListener(themeButtons, this, 5));
                                            ViewClicks.setClick(theme1003, new ThemeSelectListener(themeButtons, this, 6));
                                            ViewClicks.setClick(theme1008, new ThemeSelectListener(themeButtons, this, 7));
                                            // Title clicks go to LambdaHandler with code 2 and
                                            // this dialog.
                                            ViewClicks.setClick(title, new LambdaHandler(2, this));
                                            // This first getValue triggers the Koin lookup. It
                                            // throws IllegalStateException from getKoin if Koin
                                            // has not been started.
                                            PreferenceHolder preferenceHolder = (PreferenceHolder) prefsLazy.getValue();
                                            // Reads the key theme_new, which gives -1 when nothing
                                            // has been saved.
                                            int i2 = preferenceHolder.sharedPreferences.getInt("theme_new", -1);
                                            this.selectedTheme = i2;
                                            // highlight the saved theme; an unknown value highlights 1001
                                            switch (i2) {
                                                // Only one tile is set to full alpha here; the other
                                                // tiles keep the alpha the layout gives them. For a
                                                // saved 1006, only theme1006 reaches 1.0 before
                                                // returning. With nothing saved, -1 falls to default
                                                // and lights 1001 while selectedTheme stays -1.
                                                case 1001:
                                                default:
                                                    theme1001.setAlpha(1.0f);
                                                    return;
                                                case 1002:
                                                    theme1002.setAlpha(1.0f);
                                                    return;
                                                case 1003:
                                                    theme1003.setAlpha(1.0f);
                                                    return;
                                                case 1004:
                                                    theme1004.setAlpha(1.0f);
                                                    return;
                                                case 1005:
                                                    theme1005.setAlpha(1.0f);
                                                    return;
                                                case 1006:
                                                    theme1006.setAlpha(1.0f);
                                                    return;
                                                case 1007:
                                                    theme1007.setAlpha(1.0f);
                                                    return;
                                                case 1008:
                                                    theme1008.setAlpha(1.0f);
                                                    return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if one of the nine lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }
}
