/*
 * Handles a click on one theme tile of ThemePickerDialog. It sets that tile to full alpha and the
 * other seven to half alpha, then stores the tile's theme code in the dialog's selectedTheme. The
 * index fixed at construction picks the tile, and that order differs from the theme numbers: index
 * 0 means 1002 and index 1 means 1001. Nothing is written to preferences here, so the choice lives
 * only in the dialog's field.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ThemeButtons;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThemeSelectListener implements Function1 {
    /**
     * Position 0 to 7 in the wiring order set by ThemePickerDialog. Any value other than 0 to 6,
     * including a negative one, selects 1008.
     */
    public final int index;
    /**
     * Shared holder of the eight tile views. All listeners of one dialog get the same instance, so
     * each click resets tiles that earlier clicks changed.
     */
    public final ThemeButtons binding;
    /**
     * Dialog whose selectedTheme is overwritten on each click.
     */
    public final ThemePickerDialog dialog;

    public ThemeSelectListener(ThemeButtons themeButtons, ThemePickerDialog themePickerDialog, int i) {
        this.index = i;
        this.binding = themeButtons;
        this.dialog = themePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // The tile to light is chosen by index, not by the clicked view.
        View view = (View) obj;
        ThemeButtons binding = this.binding;
        ThemePickerDialog dialog = this.dialog;
        // Each case writes all eight alphas, so the result is the same no matter which tile was
        // lit before. For example, index 3 lights theme1007, dims the other seven to 0.5 and sets
        // selectedTheme to 1007.
        switch (i) {
            // Index 0 lights tile 1002, the first tile wired by the picker.
            case 0:
                ((AppCompatImageView) binding.theme1002).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                // The stored code matches the lit tile, keeping the field and the highlight in
                // step.
                dialog.selectedTheme = 1002;
                break;
            // Index 1 lights 1001, the same tile the picker lights when the saved value is
            // unknown.
            case 1:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                dialog.selectedTheme = 1001;
                break;
            // Index 2 lights tile 1004.
            case 2:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                dialog.selectedTheme = 1004;
                break;
            // Index 3 lights tile 1007.
            case 3:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                dialog.selectedTheme = 1007;
                break;
            // Index 4 lights tile 1005, whose view is the first one looked up in the picker's
            // layout.
            case 4:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                dialog.selectedTheme = 1005;
                break;
            // Index 5 lights tile 1006.
            case 5:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                dialog.selectedTheme = 1006;
                break;
            // Index 6 lights tile 1003.
            case 6:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(1.0f);
                ((AppCompatImageView) binding.theme1008).setAlpha(0.5f);
                dialog.selectedTheme = 1003;
                break;
            // Default covers index 7 and any other value, lighting 1008.
            default:
                ((AppCompatImageView) binding.theme1002).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1001).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1004).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1007).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1005).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1006).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1003).setAlpha(0.5f);
                ((AppCompatImageView) binding.theme1008).setAlpha(1.0f);
                dialog.selectedTheme = 1008;
                break;
        }
        // Returns Unit.INSTANCE because the listener is a Kotlin Function1 and must return an
        // object.
        return Unit.INSTANCE;
    }
}
