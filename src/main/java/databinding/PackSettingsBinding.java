package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_pack_settings (truth, random, dare, include custom tasks). */
public final class PackSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox custom;
    public final TextView settings;
    public final TextView apply;
    public final TextView cancel;
    public final LinearLayout customTitle;

    public PackSettingsBinding(LinearLayout rootView, CheckBox custom, TextView settings, TextView apply,
            TextView cancel, LinearLayout customTitle) {
        this.rootView = rootView;
        this.custom = custom;
        this.settings = settings;
        this.apply = apply;
        this.cancel = cancel;
        this.customTitle = customTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
