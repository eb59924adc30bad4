/*
 * Keeps the first-run players screen's root, member list and two FrameLayout buttons. Unlike the
 * edit screen's binding, it has no back icon.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_members (the first-run players screen). */
public final class ActivityMembersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvMembers;
    public final FrameLayout tvAddFriend;
    public final FrameLayout tvNext;

    /**
     * The caller supplies every view. tvAddFriend and tvNext are both FrameLayout, so the compiler
     * cannot catch them being passed in swapped.
     */
    public ActivityMembersBinding(LinearLayout rootView, RecyclerView rvMembers, FrameLayout tvAddFriend, FrameLayout tvNext) {
        this.rootView = rootView;
        this.rvMembers = rvMembers;
        this.tvAddFriend = tvAddFriend;
        this.tvNext = tvNext;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
