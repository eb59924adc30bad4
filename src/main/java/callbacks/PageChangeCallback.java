/*
 * Updates the onboarding screen's bottom controls each time the pager selects a page. Pages 0 and
 * 1 show the "next" label, hide the start view while keeping its space, and remove the offer text.
 * Page 2 records that onboarding was seen, shows the start view and picks the label and offer by
 * purchase state. Positions above 2 change nothing, and each handled page ends with the activity's
 * onPageChanged hook.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import databinding.OnboardingBinding;

/**
 * The onboarding page callback (the app branch of app.ui.callbacks.CallbackDispatcher, type 1):
 * sets the button label, the close button and the price for the selected page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity target;

    public PageChangeCallback(OnBoardingActivity onBoardingActivity) {
        this.target = onBoardingActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj = this.target;
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) obj;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Only reaching page 2 sets this flag; pages 0 and 1 leave it untouched.
                    onBoardingActivity.getViewModel().getPreferences().putBoolean("IS_BOARDING_SHOWN", true);
                    ((OnboardingBinding) onBoardingActivity.getBinding()).startView.setVisibility(0);
                    // Premium users get no offer, so the label stays "next" and the offer text is
                    // removed from the layout.
                    if (onBoardingActivity.getViewModel().getBilling().isPremium()) {
                        ((OnboardingBinding) onBoardingActivity.getBinding()).nextButton.setText(onBoardingActivity.getString(R.string.next));
                        ((OnboardingBinding) onBoardingActivity.getBinding()).offerText.setVisibility(8);
                    } else {
                        // The offer is shown only once its text is non-empty, so an empty price
                        // never appears.
                        if (((OnboardingBinding) onBoardingActivity.getBinding()).offerText.getText().toString().length() > 0) {
                            ((OnboardingBinding) onBoardingActivity.getBinding()).offerText.setVisibility(0);
                        }
                        ((OnboardingBinding) onBoardingActivity.getBinding()).nextButton.setText(onBoardingActivity.getString(R.string.continue_onboarding));
                    }
                    OnBoardingActivity.onPageChanged(onBoardingActivity);
                    return;
                }
                // Any other position returns without touching the views or calling onPageChanged.
                return;
            }
            ((OnboardingBinding) onBoardingActivity.getBinding()).nextButton.setText(onBoardingActivity.getString(R.string.next));
            ((OnboardingBinding) onBoardingActivity.getBinding()).startView.setVisibility(4);
            ((OnboardingBinding) onBoardingActivity.getBinding()).offerText.setVisibility(8);
            OnBoardingActivity.onPageChanged(onBoardingActivity);
            return;
        }
        ((OnboardingBinding) onBoardingActivity.getBinding()).nextButton.setText(onBoardingActivity.getString(R.string.next));
        ((OnboardingBinding) onBoardingActivity.getBinding()).startView.setVisibility(4);
        ((OnboardingBinding) onBoardingActivity.getBinding()).offerText.setVisibility(8);
        OnBoardingActivity.onPageChanged(onBoardingActivity);
        return;
    }
}
