/*
 * Plays an AnimationDrawable's frames by animating its currentIndex property with an
 * ObjectAnimator. The animator runs for the sum of the frame durations, and its timing comes from
 * a FrameInterpolator filled with those durations in play order. The y1_2 hooks h, i and g start,
 * cancel and reverse that animator, and b reports the one-shot flag.
 */
package app.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import com.google.android.gms.internal.measurement.y1_2;

public final class AnimationDrawableTransition extends y1_2 {
    public final boolean oneShot;
    public final ObjectAnimator animator;

    // A reversed transition runs the frames from the last to the first.
    public AnimationDrawableTransition(AnimationDrawable animationDrawable, boolean reversed, boolean oneShot) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        int fromIndex = reversed ? numberOfFrames - 1 : 0;
        int toIndex = reversed ? 0 : numberOfFrames - 1;
        FrameInterpolator interpolator = new FrameInterpolator();
        int frameCount = animationDrawable.getNumberOfFrames();
        interpolator.frameCount = frameCount;
        int[] frameTimes = interpolator.frameTimes;
        if (frameTimes == null || frameTimes.length < frameCount) {
            interpolator.frameTimes = new int[frameCount];
        }
        int[] times = interpolator.frameTimes;
        int totalDuration = 0;
        for (int index = 0; index < frameCount; index++) {
            // Durations are stored in play order: reversed frames of 100, 50 and 150 ms give times
            // [150, 50, 100] and a total of 300 ms, animated from index 2 to 0.
            int duration = animationDrawable.getDuration(reversed ? frameCount - index - 1 : index);
            times[index] = duration;
            totalDuration += duration;
        }
        interpolator.totalDuration = totalDuration;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromIndex, toIndex});
        // Auto-cancel stops any other running ObjectAnimator on the same drawable and property
        // when this one starts.
        ofInt.setAutoCancel(true);
        ofInt.setDuration(interpolator.totalDuration);
        ofInt.setInterpolator(interpolator);
        this.oneShot = oneShot;
        this.animator = ofInt;
    }

    @Override
    public final boolean b() {
        return this.oneShot;
    }

    @Override
    public final void g() {
        this.animator.reverse();
    }

    @Override
    public final void h() {
        this.animator.start();
    }

    @Override
    public final void i() {
        this.animator.cancel();
    }
}
