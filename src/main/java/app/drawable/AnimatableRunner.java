/*
 * Starts or stops a wrapped Animatable through two overridden y1_2 hooks. h starts it and i stops
 * it, and the mode fixed at construction chooses how each call is made.
 */
package app.drawable;

import android.graphics.drawable.Animatable;

import com.google.android.gms.internal.measurement.y1_2;

public final class AnimatableRunner extends y1_2 {
    public final int mode;
    public final Animatable animatable;

    public AnimatableRunner(Animatable animatable, int i) {
        this.mode = i;
        this.animatable = animatable;
    }

    @Override
    public final void h() {
        switch (this.mode) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((A0.e_2) this.animatable).start();
                return;
        }
    }

    @Override
    public final void i() {
        switch (this.mode) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((A0.e_2) this.animatable).stop();
                return;
        }
    }
}
