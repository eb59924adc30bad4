/*
 * Closes the lock gate screen when the bound view is clicked. kind is stored but onClick never
 * reads it, so every instance finishes the activity.
 */
package com.zenvalor.truthordare.ui.lockGate;

import android.view.View;

/** The lock gate's close (kind 10): closes the screen. */
public final class ActivityCallback implements View.OnClickListener {
    public final int kind;
    public final LockGateActivity activity;

    public ActivityCallback(int kind, LockGateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
