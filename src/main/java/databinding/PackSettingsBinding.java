/*
 * Holds the pack settings page's views, given by the caller. getRoot returns the root LinearLayout
 * without widening it to View.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_pack_settings (truth, random, dare, include custom tasks). */
public final class PackSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox custom;
    public final TextView dare;
    public final TextView random;
    public final TextView truth;
    public final LinearLayout customTitle;

    /**
     * The three TextViews arrive as dare, random, truth. Since they share a type, passing them in
     * another order compiles but swaps their roles.
     */
    public PackSettingsBinding(LinearLayout rootView, CheckBox custom, TextView dare, TextView random,
            TextView truth, LinearLayout customTitle) {
        this.rootView = rootView;
        this.custom = custom;
        this.dare = dare;
        this.random = random;
        this.truth = truth;
        this.customTitle = customTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
