/*
 * Animator listener that makes its text view visible when the animation starts, so the view is
 * shown from the first frame. Both mode values take branches that behave the same way.
 */
package app.ui.dialog;

import app.runtime.Preconditions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TextView view;

    public VisibilityAnimatorListener(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                Preconditions.checkParameterNotNull(animator, "animation");
                super.onAnimationStart(animator);
                // 0 is View.VISIBLE. checkParameterNotNull above throws on a null animator before
                // the view is touched.
                this.view.setVisibility(0);
                return;
            default:
                Preconditions.checkParameterNotNull(animator, "animation");
                super.onAnimationStart(animator);
                this.view.setVisibility(0);
                return;
        }
    }
}
