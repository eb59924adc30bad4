/*
 * Covers onboarding, MembersActivity and EditMembersActivity under Robolectric. Each test opens
 * its own screens through open(), which also drains the main looper, then clicks views by id with
 * click() and reaches into list rows with row(). Results are checked in two places: the
 * SharedPreferences file "AppName", where the players are stored as JSON under "members", and the
 * intent the screen started next. The helpers are static and keep no state between tests.
 */
package com.zenvalor.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first-run screens: onboarding, the players screen and editing the saved players. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends AppTest {
    private static SharedPreferences prefs() {
        // This is the preferences file the screens write. It is read through the application
        // context, so the tests see the same values as the activities.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling after setup lets posted work, such as the list's first layout, finish before a
        // test looks up rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvMembers);
        // Idling first lays out any rows added or removed by earlier clicks.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // itemView would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        // Reads the view with id message from the latest dialog, so it only works for dialogs
        // whose layout has that view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void onboardingGoesThroughThreePagesToThePlayers() {
        OnBoardingActivity activity = open(OnBoardingActivity.class);
        // Two clicks reach the third page; the close button and the price are checked there before
        // the last click leaves.
        click(activity, R.id.llNext);
        click(activity, R.id.llNext);
        // The onboarding flag is already stored by the time the third page appears, before the
        // user leaves it.
        assertTrue(prefs().getBoolean("IS_BOARDING_SHOWN", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivClose).getVisibility());
        // No product details without the store: the price stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvPrice).getVisibility());
        click(activity, R.id.llNext);
        assertEquals(MembersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void membersNextSavesThePlayersAndOpensTheChooser() {
        // The screen starts with two rows, which is why rows 0 and 1 can be filled without adding
        // any.
        MembersActivity activity = open(MembersActivity.class);
        ((EditText) row(activity, 0).findViewById(R.id.etName)).setText("Ann");
        ((EditText) row(activity, 1).findViewById(R.id.etName)).setText("Bob");
        click(activity, R.id.tvNext);
        // The default genders are BOY for the first row and GIRL for the second, and each JSON
        // object lists male before name.
        assertEquals("{\"members\":[{\"male\":\"BOY\",\"name\":\"Ann\"},{\"male\":\"GIRL\",\"name\":\"Bob\"}]}", prefs().getString("members", null));
        assertEquals(ChooserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void membersNextRefusesAnEmptyName() {
        MembersActivity activity = open(MembersActivity.class);
        ((EditText) row(activity, 0).findViewById(R.id.etName)).setText("Ann");
        click(activity, R.id.tvNext);
        assertEquals(activity.getString(R.string.please_fulfill_all_fields), dialogMessage());
        // A refused Next saves nothing, so the key is still absent.
        assertEquals(null, prefs().getString("members", null));
    }

    @Test
    public void membersNextRefusesOnePlayerAndTheLastPlayerStays() {
        MembersActivity activity = open(MembersActivity.class);
        // Deleting row 1 and then row 0 leaves one row, because the last remaining player cannot
        // be deleted.
        row(activity, 1).findViewById(R.id.flDelete).performClick();
        row(activity, 0).findViewById(R.id.flDelete).performClick();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvMembers)).getAdapter().getItemCount());
        click(activity, R.id.tvNext);
        assertEquals(activity.getString(R.string.please_add_at_least_2_players), dialogMessage());
    }

    @Test
    public void twoPlayersNeverShareAGender() {
        MembersActivity activity = open(MembersActivity.class);
        // With two players, choosing Girl in row 0 switches row 1 to Boy.
        row(activity, 0).findViewById(R.id.rbGirl).performClick();
        assertTrue(((android.widget.RadioButton) row(activity, 1).findViewById(R.id.rbBoy)).isChecked());
        ((EditText) row(activity, 0).findViewById(R.id.etName)).setText("Ann");
        ((EditText) row(activity, 1).findViewById(R.id.etName)).setText("Bob");
        click(activity, R.id.tvNext);
        assertTrue(prefs().getString("members", "").contains("{\"male\":\"GIRL\",\"name\":\"Ann\"},{\"male\":\"BOY\",\"name\":\"Bob\"}"));
    }

    @Test
    public void editPlayersLoadsChangesAndSaves() {
        // commit() writes synchronously, so the stored players are in place before the screen
        // reads them on start.
        prefs().edit().putString("members", "{\"members\":[{\"male\":\"BOY\",\"name\":\"Ann\"},{\"male\":\"GIRL\",\"name\":\"Bob\"}]}").commit();
        EditMembersActivity activity = open(EditMembersActivity.class);
        assertEquals("Bob", ((EditText) row(activity, 1).findViewById(R.id.etName)).getText().toString());
        // The new third row defaults to BOY, as the saved JSON's ending shows.
        click(activity, R.id.tvAddFriend);
        ((EditText) row(activity, 2).findViewById(R.id.etName)).setText("Cid");
        click(activity, R.id.tvNext);
        assertTrue(prefs().getString("members", "").endsWith("{\"male\":\"BOY\",\"name\":\"Cid\"}]}"));
        assertEquals(ChooserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A row bound again to another player (as the list does when it recycles) edits only that player.
        RecyclerView list = activity.findViewById(R.id.rvMembers);
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(0);
        // Binding position 0's holder to player 1 imitates recycling. The text then typed must
        // rename player 1 to "Dee" and leave player 0 as "Ann"; if the row's listener still
        // pointed at its old position, Ann would be renamed instead.
        list.getAdapter().bindViewHolder(recycled, 1);
        ((EditText) recycled.itemView.findViewById(R.id.etName)).setText("Dee");
        click(activity, R.id.tvNext);
        assertTrue(prefs().getString("members", "").startsWith("{\"members\":[{\"male\":\"BOY\",\"name\":\"Ann\"},{\"male\":\"GIRL\",\"name\":\"Dee\"}"));

        // A fresh edit screen shows that the back arrow also goes to ChooserActivity and finishes.
        EditMembersActivity back = open(EditMembersActivity.class);
        click(back, R.id.ivBack);
        assertEquals(ChooserActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }
}
