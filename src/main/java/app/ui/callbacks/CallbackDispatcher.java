/*
 * Relays page-change events in one of two modes, set by the constructor used. With type 0, created
 * by the no-argument constructor, target is an ArrayList of PageChangeCallback. Each of the three
 * events is forwarded to every callback in list order. With type 1, target is an
 * OnBoardingActivity, and all three overrides return without acting. A
 * ConcurrentModificationException raised during forwarding becomes an IllegalStateException that
 * keeps the original as its cause.
 */
package app.ui.callbacks;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import databinding.OnboardingBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher extends PageChangeCallback {
    /**
     * 0 means target is a callback list; 1 means target is the onboarding activity.
     */
    public final int type;
    public final Object target;

    public CallbackDispatcher() {
        this.type = 0;
        // The initial capacity is 3; the list grows if more callbacks are added.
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
                    // Size is read once, so callbacks appended while the loop runs are not called
                    // in this pass.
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
            // Type 1 ignores scroll-state changes.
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
            // Type 1 ignores scroll progress.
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
        }
    }

    /**
     * Type 1 keeps the activity as target; the overrides shown do nothing in this mode.
     */
    public CallbackDispatcher(OnBoardingActivity onBoardingActivity) {
        this.type = 1;
        this.target = onBoardingActivity;
    }
}
