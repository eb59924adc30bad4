/*
 * Sets up the screen that lists players before a game. It builds the view binding from
 * activity_members, wires the add and next controls to click handlers, and fills a vertical
 * RecyclerView through MembersAdapter. The activity keeps the player list in members and gives
 * that same list object to the adapter, so the two share state. Setup starts with two default
 * players, one BOY and one GIRL, and item events from the adapter go to a MembersItemListener
 * bound to this activity.
 */
package com.zenvalor.truthordare.ui.members;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b6.b_2;

import app.background.BaseActivity;
import app.ui.dialog.ViewModelFactory;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import databinding.ActivityMembersBinding;

import kotlin.LazyKt;

import clickhandlers.ActivityClickHandler;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import app.util.ClickListenerWrapper;

import androidx.core.content.res.ResourcesCompat;

import app.ui.init.LambdaHandler;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import memberscreen.MembersItemListener;
import memberscreen.MembersViewModel;
import adapters.MembersAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MembersActivity extends BaseActivity {
    public static final int NO_ID = 0;
    public static int screenId;
    public MembersAdapter membersAdapter;
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model must first be read on a single
     * thread. getViewModel creates it on first access and returns that same instance afterwards.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(12, this));
    public final ArrayList members = new ArrayList();

    @Override
    public final ViewBinding createBinding() {
        // When a required view is absent, id still holds the id passed to the call that returned
        // null, so the exception below names that view. A binding is returned only when all three
        // views are present.
        View view = getLayoutInflater().inflate(R.layout.activity_members, null, false);
        int id = R.id.rvMembers;
        RecyclerView recyclerView = (RecyclerView) b_2.i(view, R.id.rvMembers);
        if (recyclerView != null) {
            id = R.id.tvAddFriend;
            FrameLayout frameLayout = (FrameLayout) b_2.i(view, R.id.tvAddFriend);
            if (frameLayout != null) {
                id = R.id.tvNext;
                FrameLayout frameLayout2 = (FrameLayout) b_2.i(view, R.id.tvNext);
                if (frameLayout2 != null) {
                    return new ActivityMembersBinding((LinearLayout) view, recyclerView, frameLayout, frameLayout2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MembersViewModel getViewModel() {
        return (MembersViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        ((ActivityMembersBinding) getBinding()).tvAddFriend.setOnClickListener(new ActivityClickHandler(3, this));
        ((ActivityMembersBinding) getBinding()).tvNext.setOnClickListener(new ClickListenerWrapper(new LambdaHandler(9, this)));
        ActivityMembersBinding activityMembersBinding = (ActivityMembersBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = activityMembersBinding.rvMembers;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Disables recycling of view type 0: no scrap views are kept
        ((ActivityMembersBinding) getBinding()).rvMembers.getRecycledViewPool().setMaxRecycledViews(0, 0);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.century_regular);
        // getFont can yield null when the font cannot be loaded; the check throws at once instead
        // of passing null into the adapter.
        Intrinsics.checkNotNull(typeface);
        this.membersAdapter = new MembersAdapter(this, typeface);
        ActivityMembersBinding activityMembersBinding2 = (ActivityMembersBinding) getBinding();
        activityMembersBinding2.rvMembers.setAdapter(this.membersAdapter);
        MembersAdapter membersAdapter4 = this.membersAdapter;
        // The listener is set before any data is handed over, so the first rows bound can already
        // report their events.
        membersAdapter4.itemListener = new MembersItemListener(this);
        PlayerModel playerModel = new PlayerModel();
        playerModel.setMale(Male.BOY);
        ArrayList arrayList2 = this.members;
        arrayList2.add(playerModel);
        PlayerModel playerModel2 = new PlayerModel();
        playerModel2.setMale(Male.GIRL);
        arrayList2.add(playerModel2);
        // The adapter receives the members reference itself, not a copy, so later changes to
        // members are seen by the adapter once it is notified.
        membersAdapter4.players = arrayList2;
        membersAdapter4.notifyDataSetChanged();
    }
}
