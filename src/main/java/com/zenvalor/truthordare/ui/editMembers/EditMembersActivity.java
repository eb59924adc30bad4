package com.zenvalor.truthordare.ui.editMembers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;

import b6.b_2;

import c4.ActivityCompanion;

import c8.BaseActivity;
import c8.BasePresenter;

import g5.v_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.m_2;

import l9.ClickListenerWrapper;

import m8.LanguageInitializer;

import u8.MemberAdapter;

import v1.a_2;

import e8.ActivityEditMembersBinding;

import t8.MembersPresenter;
import t8.MemberClickHandler;

/**
 * Screen that lists the game's members, seeded from the game stored in the presenter's
 * preferences.
 */
public final class EditMembersActivity extends BaseActivity {
    public static final ActivityCompanion companion = new ActivityCompanion(19, 0);
    public final MemberAdapter memberAdapter;
    public final w9.c_2 presenter = v_2.y(LazyThreadSafetyMode.NONE, new LanguageInitializer(this, 3));

    /**
     * The adapter exists before initViews runs, so it can be attached to the list there.
     */
    public EditMembersActivity() {
        this.memberAdapter = new MemberAdapter();
    }

    @Override
    public final a_2 inflateBinding() {
        // The view is inflated without a parent. i holds the id of the view being looked up, so
        // the exception names the first one absent.
        View view = getLayoutInflater().inflate(com.zenvalor.truthordare.R.layout.activity_edit_members, null, false);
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
                        return new ActivityEditMembersBinding((LinearLayout) view, view1, view2, layout2, layout3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter getPresenter() {
        // The presenter is created lazily without locking, so it must only be reached from one
        // thread.
        return (MembersPresenter) presenter.getValue();
    }

    @Override
    public final void initViews() {
        View next;
        ActivityEditMembersBinding binding = (ActivityEditMembersBinding) getBinding();
        next = binding.ivBack;
        x9.c_2.g(next, "binding.ivBack");
        MemberClickHandler clickHandler = new MemberClickHandler(this, 0);
        next.setOnClickListener(new ClickListenerWrapper(clickHandler));

        next = ((ActivityEditMembersBinding) getBinding()).tvAddFriend;
        x9.c_2.g(next, "binding.tvAddFriend");
        MemberClickHandler clickHandler2 = new MemberClickHandler(this, 1);
        next.setOnClickListener(new ClickListenerWrapper(clickHandler2));

        next = ((ActivityEditMembersBinding) getBinding()).tvNext;
        x9.c_2.g(next, "binding.tvNext");
        MemberClickHandler clickHandler3 = new MemberClickHandler(this, 2);
        next.setOnClickListener(new ClickListenerWrapper(clickHandler3));

        ActivityEditMembersBinding binding2 = (ActivityEditMembersBinding) getBinding();

        LinearLayoutManager manager = new LinearLayoutManager(1);
        RecyclerView recyclerView = binding2.rvMembers;
        recyclerView.setLayoutManager(manager);
        // Views of type 0 are not kept in the recycled view pool
        v0_2 pool = ((ActivityEditMembersBinding) getBinding()).rvMembers.getRecycledViewPool().a(0);
        pool.b = 0;
        ArrayList scrap = pool.a;
        // Removes the pooled views from the last index down, so no elements are shifted on each
        // removal.
        while (scrap.size() > 0) {
            scrap.remove(scrap.size() - 1);
        }
        RecyclerView recyclerView1 = ((ActivityEditMembersBinding) getBinding()).rvMembers;
        MemberAdapter memberAdapter = this.memberAdapter;
        recyclerView1.setAdapter(memberAdapter);
        // Members are appended to whatever the adapter already holds; the list is not cleared
        // first.
        Collection list2 = (Collection) ((MembersPresenter) presenter.getValue()).getPreferences().getGame().getMembers();
        ArrayList list3 = m_2.R(list2);
        MemberAdapter memberAdapter2 = this.memberAdapter;
        ArrayList arrayList = memberAdapter2.members;
        arrayList.addAll(list3);
        memberAdapter2.a.b();
    }
}
