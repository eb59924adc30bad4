/*
 * Lets the user view the questions and tasks of a custom pack stored in the Realm database.
 * createBinding inflates the layout and fails with the name of the first required view it cannot
 * find. setupViews then uses the views from getBinding(): it runs transactions when no Data object
 * or no pack of type "CUSTOM" exists, caches the first custom pack's truth and action lists, and
 * opens whichever list has items, questions first. Later, refreshTruths and refreshActions switch
 * tabs by reading packList again, highlighting the chosen label and either passing the list to
 * showList or showing the empty message. currentTab records the list on screen, and the click
 * handlers and adapter callbacks each receive this activity.
 */
package com.zenvalor.truthordare.ui.customTaskCreation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b6.b_2;

import app.background.BaseActivity;

import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.db.models.Pack;

import app.customtask.CustomTaskClickHandler;

import kotlin.LazyKt;

import io.realm.RealmList;
import app.ui.dialog.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import app.customtask.CustomTaskViewModel;
import app.customtask.CounterResetTransaction;
import app.customtask.CustomTaskTransaction;
import app.customtask.ItemClickHandler;
import app.customtask.ItemLongClickHandler;

import app.customtask.CustomAdapter;

import app.util.ClickListenerWrapper;

import databinding.ActivityCustomTaskBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTaskActivity extends BaseActivity {
    public static int requestCode;
    public static int screenId;
    /**
     * Truth and action lists of the first CUSTOM pack; set in setupViews and replaced by
     * refreshTruths and refreshActions.
     */
    public RealmList truthList;
    public RealmList actionList;
    /**
     * Every pack of the stored Data object, read once in setupViews.
     */
    public RealmList groupList;
    /**
     * The packs from groupList whose type is "CUSTOM", kept in groupList order; null until
     * setupViews runs.
     */
    public ArrayList packList;
    /**
     * Built on the first getViewModel call; mode NONE does no locking, so the value must only be
     * read from one thread.
     */
    public final kotlin.Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(4, this));
    /**
     * Changed only when a non-empty list is shown; an empty result leaves the previous value in
     * place.
     */
    public CustomTab currentTab = CustomTab.NONE;
    /**
     * Built in a field initialiser, so it already exists when setupViews attaches it to rvCustom;
     * both handlers receive this activity.
     */
    public final CustomAdapter adapter = new CustomAdapter(new ItemClickHandler(0, this), new ItemLongClickHandler(this));

    @Override
    public final ActivityCustomTaskBinding createBinding() {
        // Inflated with no parent (null, false); the root is cast to LinearLayout when the binding
        // is built.
        View view = getLayoutInflater().inflate(com.zenvalor.truthordare.R.layout.activity_custom_task, null, false);
        // i is set to each ID just before that view is checked, so on the first null result of
        // b_2.i the code falls through to the exception with that ID; views are checked in a fixed
        // order and only the first missing one is reported.
        int i = com.zenvalor.truthordare.R.id.edCustom;
        EditText text = (EditText) b_2.i(view, com.zenvalor.truthordare.R.id.edCustom);
        if (text != null) {
            i = com.zenvalor.truthordare.R.id.ivBack;
            ImageView view1 = (ImageView) b_2.i(view, com.zenvalor.truthordare.R.id.ivBack);
            if (view1 != null) {
                i = com.zenvalor.truthordare.R.id.rvCustom;
                RecyclerView view2 = (RecyclerView) b_2.i(view, com.zenvalor.truthordare.R.id.rvCustom);
                if (view2 != null) {
                    i = com.zenvalor.truthordare.R.id.tvAddQuestion;
                    TextView view3 = (TextView) b_2.i(view, com.zenvalor.truthordare.R.id.tvAddQuestion);
                    if (view3 != null) {
                        i = com.zenvalor.truthordare.R.id.tvAddTask;
                        TextView view4 = (TextView) b_2.i(view, com.zenvalor.truthordare.R.id.tvAddTask);
                        if (view4 != null) {
                            i = com.zenvalor.truthordare.R.id.tvEmptyList;
                            TextView view5 = (TextView) b_2.i(view, com.zenvalor.truthordare.R.id.tvEmptyList);
                            if (view5 != null) {
                                i = com.zenvalor.truthordare.R.id.tvSeeQuestions;
                                TextView view6 = (TextView) b_2.i(view, com.zenvalor.truthordare.R.id.tvSeeQuestions);
                                if (view6 != null) {
                                    i = com.zenvalor.truthordare.R.id.tvSeeTasks;
                                    TextView view7 = (TextView) b_2.i(view, com.zenvalor.truthordare.R.id.tvSeeTasks);
                                    if (view7 != null) {
                                        // Reached only when all eight views are non-null.
                                        return new ActivityCustomTaskBinding((LinearLayout) view, text, view1, view2, view3, view4, view5, view6, view7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message says
        // which view is missing, e.g. rvCustom if that view alone is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // This lookup runs before the creation step below, so when the database has no Data object
        // yet the CounterResetTransaction is skipped.
        Data result = getViewModel().dataSource.realm.where(Data.class).findFirst();

        if (result != null) {
            // executeTransaction runs synchronously, so its changes are visible to the queries
            // that follow.
            CounterResetTransaction dataUpdate = new CounterResetTransaction((Data) result, 0);
            getViewModel().dataSource.realm.executeTransaction(dataUpdate);
        }
        ActivityCustomTaskBinding activityCustomTaskBinding2 = (ActivityCustomTaskBinding) getBinding();
        // rvCustom cannot lay out any rows without a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityCustomTaskBinding2.rvCustom.setLayoutManager(linearLayoutManager);
        ((ActivityCustomTaskBinding) getBinding()).rvCustom.setAdapter(adapter);
        View view = ((ActivityCustomTaskBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivBack");
        // One handler class serves all five click targets; the int argument (0 to 4 here) selects
        // the handler's behaviour, so each view gets a distinct value.
        CustomTaskClickHandler clickHandler = new CustomTaskClickHandler(this, 0);
        view.setOnClickListener(new ClickListenerWrapper(clickHandler));

        View view2 = ((ActivityCustomTaskBinding) getBinding()).tvAddQuestion;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvAddQuestion");
        CustomTaskClickHandler clickHandler2 = new CustomTaskClickHandler(this, 1);
        view2.setOnClickListener(new ClickListenerWrapper(clickHandler2));

        View view3 = ((ActivityCustomTaskBinding) getBinding()).tvAddTask;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.tvAddTask");
        CustomTaskClickHandler clickHandler3 = new CustomTaskClickHandler(this, 2);
        view3.setOnClickListener(new ClickListenerWrapper(clickHandler3));

        View view4 = ((ActivityCustomTaskBinding) getBinding()).tvSeeQuestions;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.tvSeeQuestions");
        CustomTaskClickHandler clickHandler4 = new CustomTaskClickHandler(this, 3);
        view4.setOnClickListener(new ClickListenerWrapper(clickHandler4));

        View view5 = ((ActivityCustomTaskBinding) getBinding()).tvSeeTasks;
        Intrinsics.checkNotNullExpressionValue(view5, "binding.tvSeeTasks");
        CustomTaskClickHandler clickHandler5 = new CustomTaskClickHandler(this, 4);
        view5.setOnClickListener(new ClickListenerWrapper(clickHandler5));

        // Creates the stored Data object when there is none yet
        Object obj = getViewModel().dataSource.realm.where(Data.class).findFirst();
        if (obj == null) {
            getViewModel().dataSource.realm.executeTransaction(new app.customtask.RealmTransaction(8));
        }
        // Queried again because obj is still null when the object has just been created;
        // checkNotNull throws if the creation transaction left no Data object.
        Object obj2 = getViewModel().dataSource.realm.where(Data.class).findFirst();
        Intrinsics.checkNotNull(obj2);
        this.groupList = ((Data) obj2).getGroups();

        ArrayList customPacks;
        Object obj3;
        // Keeps only packs whose type equals "CUSTOM"; Intrinsics.areEqual accepts null, so a pack
        // with a null type is skipped rather than throwing.
        RealmList list11 = this.groupList;
        if (list11 != null) {
            Iterable iterable = list11;
            Collection collection = new ArrayList();
            for (Object obj4 : iterable) {
                if (Intrinsics.areEqual(((Pack) obj4).getType(), "CUSTOM")) {
                    collection.add(obj4);
                }
            }
            customPacks = (ArrayList) collection;
        } else {
            customPacks = null;
        }
        this.packList = customPacks;
        // A null groups list makes customPacks null and this throws, so Data.getGroups must return
        // a list here.
        Intrinsics.checkNotNull(customPacks);
        // Adds a custom pack when none exists yet
        if (customPacks.isEmpty()) {
            getViewModel().dataSource.realm.executeTransaction(new CustomTaskTransaction(this, 0));
        }

        // packList above is an ArrayList copy taken before the transaction, so the filter is run
        // again on groupList to include any pack added since.
        RealmList list = this.groupList;
        if (list != null) {
            Iterable iterable2 = list;
            Collection collection2 = new ArrayList();
            for (Object obj5 : iterable2) {
                if (Intrinsics.areEqual(((Pack) obj5).getType(), "CUSTOM")) {
                    collection2.add(obj5);
                }
            }
            obj3 = collection2;
        } else {
            obj3 = null;
        }
        this.packList = (ArrayList) obj3;
        // Only the first CUSTOM pack is shown, and questions win when both lists have items:
        // truths 2 and actions 5 open QUESTIONS; truths 0 and actions 5 open TASKS; both 0 show
        // tvEmptyList and leave currentTab as NONE.
        if (obj3 != null && !((List) obj3).isEmpty()) {
            List list2 = this.packList;
            Intrinsics.checkNotNull(list2);
            this.truthList = ((Pack) list2.get(0)).getTruth();
            List list3 = this.packList;
            Intrinsics.checkNotNull(list3);
            this.actionList = ((Pack) list3.get(0)).getActions();
            Collection list4 = this.truthList;
            if (list4 == null || list4.isEmpty()) {
                Collection actions = this.actionList;
                // Unlike the refresh methods, the empty branches here do not set tvEmptyList's
                // text, so it shows whatever text it already holds.
                if (actions == null || actions.isEmpty()) {
                    ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.INVISIBLE);
                    ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.VISIBLE);
                } else {
                    // Only the opened tab's label gets the accent colour; the other keeps the
                    // colour it already had.
                    int z = getAttrColor(com.zenvalor.truthordare.R.attr.colorAccent);
                    ((ActivityCustomTaskBinding) getBinding()).tvSeeTasks.setTextColor(z);
                    ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.VISIBLE);
                    ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.INVISIBLE);
                    RealmList items = this.actionList;
                    Intrinsics.checkNotNull(items);
                    showList(items);
                    this.currentTab = CustomTab.TASKS;
                }
            } else {
                int z2 = getAttrColor(com.zenvalor.truthordare.R.attr.colorAccent);
                ((ActivityCustomTaskBinding) getBinding()).tvSeeQuestions.setTextColor(z2);
                ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.VISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.INVISIBLE);
                RealmList items2 = this.truthList;
                Intrinsics.checkNotNull(items2);
                showList(items2);
                this.currentTab = CustomTab.QUESTIONS;
            }
        } else {
            ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.INVISIBLE);
            ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final CustomTaskViewModel getViewModel() {
        // Every call returns the same instance; the first call runs the factory.
        return (CustomTaskViewModel) presenter.getValue();
    }

    public final void showList(RealmList list) {
        CustomAdapter customAdapter = adapter;
        customAdapter.getClass();
        // The adapter is handed the RealmList reference itself, not a copy.
        customAdapter.items = list;

        // notifyDataSetChanged rebinds every row, which is needed because the whole list was
        // replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * The Questions label is highlighted and the Tasks label reset before the list is checked, so
     * the labels change even when the empty message is shown. This reads the packList list
     * built in setupViews and does not query the database again.
     */
    public final void refreshTruths() {
        ActivityCustomTaskBinding binding = (ActivityCustomTaskBinding) getBinding();
        int textColor = getAttrColor(com.zenvalor.truthordare.R.attr.colorAccent);
        binding.tvSeeQuestions.setTextColor(textColor);
        ActivityCustomTaskBinding binding2 = (ActivityCustomTaskBinding) getBinding();
        // textColorCustom is the theme colour for the label that is not selected; both colours are
        // resolved through getAttrColor on each call.
        int textColor2 = getAttrColor(com.zenvalor.truthordare.R.attr.textColorCustom);
        binding2.tvSeeTasks.setTextColor(textColor2);
        // packList is null before setupViews runs; both null and empty show the
        // questions_are_empty text.
        List list = this.packList;
        if (list == null || list.isEmpty()) {
            ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.INVISIBLE);
            ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.VISIBLE);
            ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setText(getString(com.zenvalor.truthordare.R.string.questions_are_empty));
        } else {
            // Re-reads the first pack's truth list instead of using the cached truthList, and
            // stores the result back into truthList.
            RealmList items = ((Pack) list.get(0)).getTruth();
            this.truthList = items;
            if (items == null || items.isEmpty()) {
                ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.INVISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.VISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setText(getString(com.zenvalor.truthordare.R.string.questions_are_empty));
            } else {
                int z = getAttrColor(com.zenvalor.truthordare.R.attr.colorAccent);
                ((ActivityCustomTaskBinding) getBinding()).tvSeeQuestions.setTextColor(z);
                ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.VISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.INVISIBLE);
                RealmList list3 = this.truthList;
                Intrinsics.checkNotNull(list3);
                showList(list3);
                // The empty branches do not update currentTab, so after switching from tasks to an
                // empty questions list it still reads TASKS.
                this.currentTab = CustomTab.QUESTIONS;
            }
        }
    }

    /**
     * Same as refreshTruths, but for the pack's actions, the Tasks label and the tasks_are_empty
     * message.
     */
    public final void refreshActions() {
        ActivityCustomTaskBinding binding = (ActivityCustomTaskBinding) getBinding();
        int textColor = getAttrColor(com.zenvalor.truthordare.R.attr.colorAccent);
        binding.tvSeeTasks.setTextColor(textColor);
        ActivityCustomTaskBinding binding2 = (ActivityCustomTaskBinding) getBinding();
        int textColor2 = getAttrColor(com.zenvalor.truthordare.R.attr.textColorCustom);
        binding2.tvSeeQuestions.setTextColor(textColor2);
        // packList is null before setupViews runs; both null and empty show the tasks_are_empty
        // text.
        List list = this.packList;
        if (list == null || list.isEmpty()) {
            ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.INVISIBLE);
            ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.VISIBLE);
            ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setText(getString(com.zenvalor.truthordare.R.string.tasks_are_empty));
        } else {
            // Re-reads the first pack's actions instead of using the cached actionList, and stores
            // the result back.
            RealmList items = ((Pack) list.get(0)).getActions();
            this.actionList = items;
            if (items == null || items.isEmpty()) {
                ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.INVISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.VISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setText(getString(com.zenvalor.truthordare.R.string.tasks_are_empty));
            } else {
                int z = getAttrColor(com.zenvalor.truthordare.R.attr.colorAccent);
                ((ActivityCustomTaskBinding) getBinding()).tvSeeTasks.setTextColor(z);
                ((ActivityCustomTaskBinding) getBinding()).rvCustom.setVisibility(View.VISIBLE);
                ((ActivityCustomTaskBinding) getBinding()).tvEmptyList.setVisibility(View.INVISIBLE);
                RealmList list2 = this.actionList;
                Intrinsics.checkNotNull(list2);
                showList(list2);
                // As in refreshTruths, the empty branches leave currentTab as it was.
                this.currentTab = CustomTab.TASKS;
            }
        }
    }
}
