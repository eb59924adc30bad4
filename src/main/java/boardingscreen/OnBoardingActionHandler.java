/*
 * One class serves both as a click lambda and as a LiveData observer; the kind fixed at
 * construction picks the role. As a Function1, invoke either moves the pager forward one page or
 * opens the members screen and finishes. As an Observer, onChanged writes each emitted price into
 * tvPrice.
 */
package boardingscreen;

import androidx.lifecycle.Observer;

import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import databinding.ActivityOnBoardingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding screen's actions: 0 close, 1 next (the next page; on the last page the players
 * screen), 2 shows the offer's price as it arrives.
 */
public final class OnBoardingActionHandler implements Function1, Observer {
    public final OnBoardingActivity activity;
    public final int kind;

    public OnBoardingActionHandler(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ActivityOnBoardingBinding binding = (ActivityOnBoardingBinding) activity.getBinding();
        // Only kind 1 can advance. With 3 pages the limit is 2: from page 1 it moves to page 2,
        // and on page 2 it falls through to the members screen. Kind 0 always goes there.
        if (kind == 1 && binding.vpOnBoarding.getCurrentItem() < activity.boardingAdapter.getItemCount() - 1) {
            binding.vpOnBoarding.setCurrentItem(binding.vpOnBoarding.getCurrentItem() + 1);
        } else {
            OnBoardingActivity.openMembersAndFinish(activity);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object price) {
        ((ActivityOnBoardingBinding) activity.getBinding()).tvPrice.setText((CharSequence) price);
    }
}
