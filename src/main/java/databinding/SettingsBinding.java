package databinding;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/** The settings screen's two switches under the names SettingsActionHandler uses. */
public abstract class SettingsBinding implements ViewBinding {
    public final CheckBox skipTaskSwitch;
    public final CheckBox notificationsSwitch;

    protected SettingsBinding(CheckBox skipTaskSwitch, CheckBox notificationsSwitch) {
        this.skipTaskSwitch = skipTaskSwitch;
        this.notificationsSwitch = notificationsSwitch;
    }
}
