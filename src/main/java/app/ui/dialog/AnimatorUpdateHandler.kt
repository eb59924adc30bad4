package app.ui.dialog

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * mode picks the property to drive: 0 sets translationX and 1 sets translationY on a TextView. A
 * target of the wrong type throws ClassCastException.
 */
class AnimatorUpdateHandler(private val target: Drawable.Callback, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                (target as TextView).translationX = valueAnimator.animatedValue as Float
            }
            1 -> {
                (target as TextView).translationY = valueAnimator.animatedValue as Float
            }
        }
    }
}
