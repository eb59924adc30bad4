package app.ui.callbacks;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import databinding.OnboardingBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Type 0, from the no-arg constructor, fans each page event out to a list of PageChangeCallback.
 * Type 1 drives the onboarding page UI of an OnBoardingActivity.
 */
public final class CallbackDispatcher extends PageChangeCallback {
    public final int type;
    public final Object target;

    public CallbackDispatcher() {
        this.type = 0;
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) obj;
                    // Size is read once before the loop, so callbacks added during dispatch are
                    // not called this round. A ConcurrentModificationException from a callback is
                    // rethrown as IllegalStateException.
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((PageChangeCallback) callback).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Type 1 ignores scroll-state changes; only page selection matters to onboarding.
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        int i3 = this.type;
        Object obj = this.target;
        switch (i3) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) obj;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((PageChangeCallback) callback).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) obj;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((PageChangeCallback) callback).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // Pages 0 and 1 get the same setup: Next label, startView INVISIBLE (4), offer
                // GONE (8). Page 2 is handled below. Any other page changes nothing and skips
                // onPageChanged.
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) obj;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            // The onboarding-shown flag is stored as soon as page 2 is selected,
                            // before any button press.
                            onBoardingActivity.getViewModel().getPreferences().putBoolean("IS_BOARDING_SHOWN", true);
                            ((OnboardingBinding) onBoardingActivity.getBinding()).startView.setVisibility(0);
                            if (onBoardingActivity.getViewModel().getBilling().isPremium()) {
                                ((OnboardingBinding) onBoardingActivity.getBinding()).nextButton.setText(onBoardingActivity.getString(R.string.next));
                                ((OnboardingBinding) onBoardingActivity.getBinding()).offerText.setVisibility(8);
                            } else {
                                // An empty offer text leaves the offer's current visibility
                                // unchanged.
                                if (((OnboardingBinding) onBoardingActivity.getBinding()).offerText.getText().toString().length() > 0) {
                                    ((OnboardingBinding) onBoardingActivity.getBinding()).offerText.setVisibility(0);
                                }
                                ((OnboardingBinding) onBoardingActivity.getBinding()).nextButton.setText(onBoardingActivity.getString(R.string.continue_onboarding));
                            }
                            OnBoardingActivity.onPageChanged(onBoardingActivity);
                            return;
                        }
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

    public CallbackDispatcher(OnBoardingActivity onBoardingActivity) {
        this.type = 1;
        this.target = onBoardingActivity;
    }
}
