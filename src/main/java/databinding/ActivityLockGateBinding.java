/*
 * Pairs the lock gate screen's root with its llClose row, both passed in by the caller. getRoot
 * returns the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_lock_gate. */
public final class ActivityLockGateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llClose;

    public ActivityLockGateBinding(LinearLayout rootView, LinearLayout llClose) {
        this.rootView = rootView;
        this.llClose = llClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
