/*
 * Holds the player-editing screen's root, back icon, member list and two FrameLayout buttons, all
 * handed in by the caller. getRoot returns the root so the screen can be shown.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_edit_members (editing the saved players). */
public final class ActivityEditMembersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final RecyclerView rvMembers;
    public final FrameLayout tvAddFriend;
    public final FrameLayout tvNext;

    /**
     * tvAddFriend and tvNext share the type FrameLayout, so the compiler does not check their
     * argument order.
     */
    public ActivityEditMembersBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rvMembers, FrameLayout tvAddFriend, FrameLayout tvNext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvMembers = rvMembers;
        this.tvAddFriend = tvAddFriend;
        this.tvNext = tvNext;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
