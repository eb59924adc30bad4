package app.game2;

import android.content.Intent;

import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;

import K4.a_2;

import w4.q_2;

public final class BillingLauncher implements a_2 {
    public final int mode;
    public final QuestionFragment fragment;

    public BillingLauncher(QuestionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        QuestionFragment fragment = this.fragment;
        // All three modes open BillingActivity the same way, so the mode value passed in (1 or 2
        // from UnlockCheck) does not change the launch.
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(fragment.K(), BillingActivity.class);
                fragment.P(intent);
                break;
            case 1:
                Intent intent2 = new Intent(fragment.K(), BillingActivity.class);
                fragment.P(intent2);
                break;
            default:
                Intent intent3 = new Intent(fragment.K(), BillingActivity.class);
                fragment.P(intent3);
                break;
        }
        return q_2.a;
    }
}
