/*
 * Extends OnboardingBinding so the same onboarding views can be reached under two sets of names.
 * getRoot is inherited and final there, returning the root passed up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/** Binding of activity_on_boarding (the onboarding screen). */
public final class ActivityOnBoardingBinding extends OnboardingBinding {
    public final ImageView ivClose;
    public final LinearLayout llNext;
    public final TextView tvNext;
    public final TextView tvPrice;
    public final ViewPager2 vpOnBoarding;

    public ActivityOnBoardingBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llNext, TextView tvNext, TextView tvPrice, ViewPager2 vpOnBoarding) {
        // The argument order here fixes the mapping to the parent's names. llNext and vpOnBoarding
        // are not passed up, so only this type exposes them.
        super(rootView, ivClose, tvNext, tvPrice);
        this.ivClose = ivClose;
        this.llNext = llNext;
        this.tvNext = tvNext;
        this.tvPrice = tvPrice;
        this.vpOnBoarding = vpOnBoarding;
    }
}
