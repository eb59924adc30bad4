/*
 * Builds the Intent that opens OnBoardingActivity. The constructor stores neither argument, so
 * every instance returns the same kind of intent.
 */
package companions;

import android.content.Context;
import android.content.Intent;

import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

/** OnBoardingActivity's companion: the intent that opens the screen. */
public final class OnBoardingCompanion {
    public OnBoardingCompanion(int kind, int unused) {
    }

    public final Intent newIntent(Context context) {
        return new Intent(context, OnBoardingActivity.class);
    }
}
