package clickhandlers;

import android.app.Activity;
import android.view.View;

import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.ui.members.MembersActivity;

/** Click listeners of the screens, selected by kind: 3 adds a player (MembersActivity), 4 closes the screen (PrivacyActivity back). */
public final class ActivityClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // MembersActivity "add player": a new boy with no name at the end of the list.
                MembersActivity membersActivity = (MembersActivity) target;
                membersActivity.membersAdapter.addItem(new PlayerModel());
                return;
            case 4:
                ((Activity) target).finish();
                return;
        }
    }
}
