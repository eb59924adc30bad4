package anim;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves the view sideways to the animated value (kind 2, the only one the code uses). */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view != null) {
            view.setTranslationX((Float) animation.getAnimatedValue());
        }
    }
}
