/*
 * Opens BillingActivity from a QuestionFragment as a no-argument Kotlin callback; every mode
 * starts the same activity, so the mode only tells call sites apart.
 */
package app.game2;

import android.content.Intent;

import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BillingLauncher implements Function0 {
    public final int mode;
    public final QuestionFragment fragment;

    public BillingLauncher(QuestionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        QuestionFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while it is attached.
                Intent intent = new Intent(fragment.requireContext(), BillingActivity.class);
                fragment.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(fragment.requireContext(), BillingActivity.class);
                fragment.startActivity(intent2);
                break;
            default:
                Intent intent3 = new Intent(fragment.requireContext(), BillingActivity.class);
                fragment.startActivity(intent3);
                break;
        }
        // Unit is returned because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
