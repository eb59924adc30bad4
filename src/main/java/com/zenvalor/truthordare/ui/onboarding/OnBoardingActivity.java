/*
 * Runs the introduction pager that leads to the members screen. setupViews builds an
 * OnBoardingPagerAdapter from the view model's data source and observes its state LiveData when
 * there is one. The ViewPager2 itself displays boardingAdapter, which is filled with three fixed
 * pages of image, title and description. The close and next controls send their clicks to
 * OnBoardingActionHandler. pageChangeCallback is attached to the pager only between onResume and
 * onPause, and openMembersAndFinish leaves for MembersActivity.
 */
package com.zenvalor.truthordare.ui.onboarding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import b6.b_2;

import app.background.BaseActivity;
import app.ui.dialog.ViewModelFactory;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.members.MembersActivity;

import databinding.ActivityOnBoardingBinding;

import boarding.BoardingAdapter;
import boarding.BoardingItem;

import kotlin.LazyKt;

import java.util.Arrays;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import app.util.ClickListenerWrapper;

import hooks.ActivityActionHandler;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import companions.OnBoardingCompanion;

import boardingscreen.OnBoardingActionHandler;
import boardingscreen.OnBoardingViewModel;

import observers.LiveDataObserver;

import pager.OnBoardingPagerAdapter;

import callbacks.PageChangeCallback;

public final class OnBoardingActivity extends BaseActivity {
    public static int screenId;
    public static final OnBoardingCompanion Companion = new OnBoardingCompanion(20, 0);
    public OnBoardingPagerAdapter pagerAdapter;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(13, this));
    public final BoardingAdapter boardingAdapter = new BoardingAdapter();

    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(this);

    /**
     * Calling finish after startActivity takes this activity off the back stack, so pressing back
     * on the members screen does not return to onboarding.
     */
    public static final void openMembersAndFinish(OnBoardingActivity onBoardingActivity) {
        onBoardingActivity.startActivity(new Intent(onBoardingActivity, MembersActivity.class));
        onBoardingActivity.finish();
    }

    /** Called by the page callback after it has set up the selected page; nothing more to do here. */
    public static final void onPageChanged(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required view is checked in turn, and id is updated before every call. On the first
        // null, the exception therefore names the missing view, and the binding is returned only
        // when all five views are found.
        View view = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
        int id = R.id.ivClose;
        ImageView imageView = (ImageView) b_2.i(view, R.id.ivClose);
        if (imageView != null) {
            id = R.id.llNext;
            LinearLayout linearLayout = (LinearLayout) b_2.i(view, R.id.llNext);
            if (linearLayout != null) {
                id = R.id.tvNext;
                TextView textView = (TextView) b_2.i(view, R.id.tvNext);
                if (textView != null) {
                    id = R.id.tvPrice;
                    TextView textView2 = (TextView) b_2.i(view, R.id.tvPrice);
                    if (textView2 != null) {
                        id = R.id.vpOnBoarding;
                        ViewPager2 viewPager2 = (ViewPager2) b_2.i(view, R.id.vpOnBoarding);
                        if (viewPager2 != null) {
                            return new ActivityOnBoardingBinding((LinearLayout) view, imageView, linearLayout, textView, textView2, viewPager2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final OnBoardingViewModel getViewModel() {
        return (OnBoardingViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        // The pager adapter is created first, with the view model's data source, so its
        // stateLiveData can be observed with this activity as lifecycle owner. When stateLiveData
        // is null, no observer is attached.
        LiveData stateLiveData = (pagerAdapter = new OnBoardingPagerAdapter(this,
                ((OnBoardingViewModel) viewModel.getValue()).getDataSource(),
                new ActivityActionHandler(this, 1))).stateLiveData;
        if (stateLiveData != null) {
            LiveDataObserver.observe(stateLiveData, this, new OnBoardingActionHandler(this, 2));
        }
        ((ActivityOnBoardingBinding) getBinding()).vpOnBoarding.setOrientation(0);
        ViewPager2 viewPager2 = ((ActivityOnBoardingBinding) getBinding()).vpOnBoarding;
        viewPager2.setAdapter(boardingAdapter);
        // Arrays.asList gives a fixed-size list, but addAll only appends its three items to the
        // adapter's own items list. notifyDataSetChanged then makes the pager rebind.
        List list = Arrays.asList(new BoardingItem[]{new BoardingItem(R.drawable.ic_boarding_1,
                R.string.welcome, R.string.boarding_description_1),
                new BoardingItem(R.drawable.ic_boarding_2,
                R.string.chill_out, R.string.boarding_description_2),
                new BoardingItem(R.drawable.ic_boarding_3,
                R.string.premium_diamond,
                R.string.boarding_description_3)});
        boardingAdapter.items.addAll(list);
        boardingAdapter.notifyDataSetChanged();
        ((ActivityOnBoardingBinding) getBinding()).ivClose.setOnClickListener(new ClickListenerWrapper(new OnBoardingActionHandler(this, 0)));
        ((ActivityOnBoardingBinding) getBinding()).llNext.setOnClickListener(new ClickListenerWrapper(new OnBoardingActionHandler(this, 1)));
    }

    @Override
    public final void onPause() {
        // Removing the callback here, paired with adding it in onResume, stops page events while
        // the screen is not in the foreground. It also keeps the callback from being registered
        // twice across resume cycles.
        super.onPause();
        // Unregisters the page change callback from the pager
        ((ActivityOnBoardingBinding) getBinding()).vpOnBoarding.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers the page change callback on the pager
        ((ActivityOnBoardingBinding) getBinding()).vpOnBoarding.registerOnPageChangeCallback(pageChangeCallback);
    }
}
