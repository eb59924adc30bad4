/*
 * Static pass-through helpers reading a node's checked state, expanded state, supplemental
 * description and required-field flag directly from the platform AccessibilityNodeInfo getters,
 * with no added logic.
 */
package H;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ClickListener {
    public static int checkedState(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int expandedState(
		AccessibilityNodeInfo info
	) {
        return info.getExpandedState();
    }

    public static CharSequence supplementalDescription(
		AccessibilityNodeInfo info
	) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

}
