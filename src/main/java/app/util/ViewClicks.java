package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Sets a click action that receives the clicked view. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setClick(View view, Function1 action) {
        view.setOnClickListener(action::invoke);
    }
}
