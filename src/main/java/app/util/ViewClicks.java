package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helper: the lambda receives the clicked view. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setClick(View view, Function1 onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
