/*
 * Wraps the inflated splash layout so BaseActivity can create it through inflate and show it
 * through getRoot. No child views are bound, so the root is the only thing it holds.
 */
package com.zenvalor.truthordare.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvalor.truthordare.R;

/** View binding of layout activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. Its root must be a
        // LinearLayout, or the cast throws ClassCastException.
        return new ActivitySplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
