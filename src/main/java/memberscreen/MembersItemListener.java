package memberscreen;

import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.ui.members.MembersActivity;

/** What a row of MembersActivity's list asks of the screen: delete a player, a gender changed. */
public final class MembersItemListener {
    public final MembersActivity activity;

    public MembersItemListener(MembersActivity activity) {
        this.activity = activity;
    }

    public final void onDelete(int position) {
        if (position != -1) {
            activity.membersAdapter.deleteItem(position);
        }
    }

    public final void onGenderChanged(Male male, int position) {
        if (position != -1) {
            activity.membersAdapter.updateGenderIfNeeded(male, position);
        }
    }
}
