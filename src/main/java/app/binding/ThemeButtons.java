/*
 * Holds the root layout and eight theme image views of a picker layout. The constructor assigns
 * none of them, so each field is null until set from outside, and getRoot returns whatever layout
 * then holds.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout dialog_theme_picker: the eight theme images, filled in by ThemePickerDialog. */
public final class ThemeButtons implements ViewBinding {
    public LinearLayout layout;
    public AppCompatImageView theme1001;
    public AppCompatImageView theme1002;
    public AppCompatImageView theme1003;
    public AppCompatImageView theme1004;
    public AppCompatImageView theme1005;
    public AppCompatImageView theme1006;
    public AppCompatImageView theme1007;
    public AppCompatImageView theme1008;

    /**
     * The kind argument is not stored.
     */
    public ThemeButtons(int kind) {
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }
}
