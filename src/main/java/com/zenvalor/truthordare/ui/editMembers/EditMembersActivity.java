/*
 * Shows the stored profile's members in a list and wires click handlers to the ivBack, tvAddFriend
 * and tvNext views. createBinding inflates the layout and fails with the name of the first missing
 * required view. setupViews attaches a MemberClickHandler to each of the three views, prepares
 * rvMembers, and fills memberAdapter with a copy of the members read through the view model's
 * preferences. The view model is created by ViewModelFactory when it is first used.
 */
package com.zenvalor.truthordare.ui.editMembers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b6.b_2;

import app.background.BaseActivity;
import app.ui.dialog.ViewModelFactory;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.LazyThreadSafetyMode;

import app.util.ClickListenerWrapper;

import kotlin.Lazy;

import app.players.PlayerAdapter;

import androidx.viewbinding.ViewBinding;

import databinding.ActivityEditMembersBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditMembersActivity extends BaseActivity {
    public static int screenId;
    /**
     * One adapter per activity, created in the constructor; setupViews appends the members to its
     * items.
     */
    public final PlayerAdapter memberAdapter;
    /**
     * Mode NONE builds the view model on the first getValue call without locking.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(6, this));

    public EditMembersActivity() {
        this.memberAdapter = new PlayerAdapter();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.zenvalor.truthordare.R.layout.activity_edit_members, null, false);
        // i is set to each ID just before that view is checked, so the exception below names the
        // first view whose b_2.i result is null.
        int i = com.zenvalor.truthordare.R.id.ivBack;
        ImageView view1 = (ImageView) b_2.i(view, com.zenvalor.truthordare.R.id.ivBack);
        if (view1 != null) {
            i = com.zenvalor.truthordare.R.id.rvMembers;
            RecyclerView view2 = (RecyclerView) b_2.i(view, com.zenvalor.truthordare.R.id.rvMembers);
            if (view2 != null) {
                i = com.zenvalor.truthordare.R.id.tvAddFriend;
                FrameLayout layout2 = (FrameLayout) b_2.i(view, com.zenvalor.truthordare.R.id.tvAddFriend);
                if (layout2 != null) {
                    i = com.zenvalor.truthordare.R.id.tvNext;
                    FrameLayout layout3 = (FrameLayout) b_2.i(view, com.zenvalor.truthordare.R.id.tvNext);
                    if (layout3 != null) {
                        // Built only when all four views are non-null; the root is cast to
                        // LinearLayout.
                        return new ActivityEditMembersBinding((LinearLayout) view, view1, view2, layout2, layout3);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final EditMembersViewModel getViewModel() {
        return (EditMembersViewModel) presenter.getValue();
    }

    @Override
    public final void setupViews() {
        // next is reused for each of the three click targets in turn.
        View next;
        ActivityEditMembersBinding binding = (ActivityEditMembersBinding) getBinding();
        next = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(next, "binding.ivBack");
        // The int argument 0, 1 or 2 selects the shared handler's behaviour for each target.
        MemberClickHandler clickHandler = new MemberClickHandler(this, 0);
        next.setOnClickListener(new ClickListenerWrapper(clickHandler));

        next = ((ActivityEditMembersBinding) getBinding()).tvAddFriend;
        Intrinsics.checkNotNullExpressionValue(next, "binding.tvAddFriend");
        MemberClickHandler clickHandler2 = new MemberClickHandler(this, 1);
        next.setOnClickListener(new ClickListenerWrapper(clickHandler2));

        next = ((ActivityEditMembersBinding) getBinding()).tvNext;
        Intrinsics.checkNotNullExpressionValue(next, "binding.tvNext");
        MemberClickHandler clickHandler3 = new MemberClickHandler(this, 2);
        next.setOnClickListener(new ClickListenerWrapper(clickHandler3));

        ActivityEditMembersBinding binding2 = (ActivityEditMembersBinding) getBinding();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding2.rvMembers;
        // rvMembers needs a layout manager before it can show rows; LinearLayoutManager stacks
        // them vertically.
        recyclerView.setLayoutManager(manager);
        // Views of type 0 are not kept in the recycled view pool
        ((ActivityEditMembersBinding) getBinding()).rvMembers.getRecycledViewPool().setMaxRecycledViews(0, 0);
        RecyclerView recyclerView1 = ((ActivityEditMembersBinding) getBinding()).rvMembers;
        PlayerAdapter memberAdapter = this.memberAdapter;
        recyclerView1.setAdapter(memberAdapter);
        // Members come from the profile held in the view model's preferences and are copied into a
        // new ArrayList before they reach the adapter.
        Collection list2 = (Collection) ((EditMembersViewModel) presenter.getValue()).getPreferences().getProfile().getMembers();
        ArrayList list3 = new ArrayList(list2);
        PlayerAdapter memberAdapter2 = this.memberAdapter;
        ArrayList arrayList = memberAdapter2.items;
        // addAll appends rather than replaces, so entries already in items stay, and running this
        // again would list each member twice.
        arrayList.addAll(list3);
        // The adapter is told to rebind all rows because items changed outside it.
        memberAdapter2.notifyDataSetChanged();
    }
}
