/*
 * Saves a settings switch's new checked state to preferences, with the mode code choosing which
 * key is written. Mode 1 also subscribes to or unsubscribes from the notifications messaging topic
 * to follow the switch.
 */
package settings;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;

/**
 * Mode 0 and 1 expect a SettingsActivity target; any other mode does nothing (the pack
 * settings page writes its own checkbox).
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final Object target;
  public final int mode;

  public SettingsCheckedListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    Object obj = target;
    switch (this.mode) {
      case 0:
        // The target is cast without a check, so a target that is not a SettingsActivity throws
        // ClassCastException when the switch changes.
        SettingsActivity activity = (SettingsActivity) obj;
        activity.getViewModel().getPrefs().putBoolean("skip_task", z);
        return;
      case 1:
        SettingsActivity activity2 = (SettingsActivity) obj;
        activity2.getViewModel().getPrefs().putBoolean("notifications", z);
        if (z) {
          FirebaseMessaging.getInstance().subscribeToTopic("notifications");
        } else {
          FirebaseMessaging.getInstance().unsubscribeFromTopic("notifications");
        }
        return;
      default:
        return;
    }
  }
}
