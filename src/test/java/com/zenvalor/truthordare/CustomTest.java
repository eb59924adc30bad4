/*
 * Exercises the custom-question screen end to end under Robolectric: open() builds
 * CustomTaskActivity and keeps it in a field, add() types into edCustom and clicks an add button,
 * and pack() reads the result back from the Realm that the activity's view model holds. row() lays
 * the RecyclerView out so that a test can click inside a given row. All helpers read the shared
 * activity field, so open() must run before binding(), realm(), pack() or row(). Calling open()
 * again replaces that field, and one test relies on this to see what the screen does when it
 * starts.
 */
package com.zenvalor.truthordare;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SimpleDialog;

import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.db.models.Pack;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import databinding.ActivityCustomTaskBinding;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's own questions and tasks (CustomTaskActivity), stored in Realm "custom.realm". */
@RunWith(RobolectricTestRunner.class)
public class CustomTest extends AppTest {
    /**
     * Set only by open(); every other helper dereferences it and throws a NullPointerException if
     * no screen has been opened yet.
     */
    private CustomTaskActivity activity;

    private CustomTaskActivity open() {
        activity = Robolectric.buildActivity(CustomTaskActivity.class).setup().get();
        return activity;
    }

    private ActivityCustomTaskBinding binding() {
        return (ActivityCustomTaskBinding) activity.getBinding();
    }

    private Realm realm() {
        return activity.getViewModel().dataSource.realm;
    }

    private Pack pack() {
        // Takes the first Data row and its first group, cast to Pack. It throws if no Data row
        // exists or the group list is empty, so it depends on the activity having created them
        // when it started.
        return (Pack) realm().where(Data.class).findFirst().getGroups().get(0);
    }

    private void add(TextView button, String text) {
        binding().edCustom.setText(text);
        button.performClick();
        // Runs the main-thread work that the click posted, so the list and the text field show the
        // click's effect before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView list = binding().rvCustom;
        // A detached RecyclerView has no size and binds no rows. Measuring and laying it out at an
        // exact 1080x1920 makes it create view holders for the visible positions; otherwise
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addsQuestionAndTask() {
        open();
        add(binding().tvAddQuestion, "Sing a song?");
        Item question = (Item) pack().getTruth().get(0);
        assertEquals("Sing a song?", question.getMan());
        assertEquals("Sing a song?", question.getWoman());
        assertTrue(question.isCustom());
        // After a successful add the input field is cleared.
        assertEquals("", binding().edCustom.getText().toString());
        assertEquals(View.VISIBLE, binding().rvCustom.getVisibility());
        assertEquals("Sing a song?", ((TextView) row(0).findViewById(R.id.tvCustomText)).getText().toString());

        add(binding().tvAddTask, "Dance");
        Item task = (Item) pack().getActions().get(0);
        // One id sequence covers both lists: the task added after the first question gets that
        // question's id plus one, not a fresh count for the actions list.
        assertEquals(question.getId() + 1, task.getId().intValue());
        // After a task is added, the adapter's items are the pack's actions list.
        assertEquals(pack().getActions(), activity.adapter.items);
        assertEquals("", binding().edCustom.getText().toString());
    }

    @Test
    public void emptyTextShowsMessage() {
        open();
        // Nothing was typed, so the click shows the empty_text toast and stores nothing.
        binding().tvAddQuestion.performClick();
        assertEquals(activity.getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
        assertTrue(pack().getTruth().isEmpty());
    }

    @Test
    public void freeUserGetsPurchaseDialogForSixthQuestion() {
        open();
        // Six adds, but only five questions are stored. On the sixth the free limit is hit: a
        // SimpleDialog is shown and "Question 6" stays in the field instead of being cleared.
        for (int i = 1; i <= 6; i++) {
            add(binding().tvAddQuestion, "Question " + i);
        }
        assertEquals(5, pack().getTruth().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SimpleDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Question 6", binding().edCustom.getText().toString());
        ((SimpleDialog) ShadowDialog.getLatestDialog()).callback.invoke();
        assertEquals(BillingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletesItem() {
        open();
        add(binding().tvAddQuestion, "One");
        add(binding().tvAddQuestion, "Two");
        // Deleting row 0 removes "One", so "Two" moves to index 0 of the truth list.
        row(0).findViewById(R.id.tvCustomDelete).performClick();
        assertEquals(1, pack().getTruth().size());
        assertEquals("Two", ((Item) pack().getTruth().get(0)).getMan());
    }

    @Test
    public void changesItemGender() {
        open();
        add(binding().tvAddTask, "Kiss");
        // Choosing the girls option on a task clears its man text and keeps the text only as the
        // woman variant.
        row(0).findViewById(R.id.rbCustomGirls).performClick();
        Item task = (Item) pack().getActions().get(0);
        assertEquals("", task.getMan());
        assertEquals("Kiss", task.getWoman());
    }

    @Test
    public void openingResetsCountersAndShowsQuestions() {
        open();
        add(binding().tvAddQuestion, "Truth");
        // Realm objects can only be changed inside a write transaction. The counter is set to 3
        // here so that the next open() can be seen resetting it to 0.
        realm().executeTransaction(r -> ((Item) pack().getTruth().get(0)).setCounter(3));
        open();
        assertEquals(0, ((Item) pack().getTruth().get(0)).getCounter());
        assertEquals(CustomTab.QUESTIONS, activity.currentTab);
        // Opening the screen a second time still leaves exactly one group, so start-up does not
        // add a second Pack.
        assertEquals(1, realm().where(Data.class).findFirst().getGroups().size());
    }

    @Test
    public void itemsSurviveReopeningRealm() {
        open();
        add(binding().tvAddQuestion, "Truth");
        Data before = realm().where(Data.class).findFirst();
        // Closes the activity's instance so that the next read must come from the file on disk.
        realm().close();

        // Opens the same file name with schema version 1, so it sees the data the activity wrote.
        Realm reopened = Realm.getInstance(new RealmConfiguration.Builder().name("custom.realm").schemaVersion(1).build());
        Data after = reopened.where(Data.class).findFirst();
        // The reopened instance returns a different object, which shows the value is read from the
        // file and not from the closed instance.
        assertNotSame(before, after);
        Item stored = (Item) ((Pack) after.getGroups().get(0)).getTruth().get(0);
        assertEquals("Truth", stored.getMan());
        reopened.close();
    }
}
