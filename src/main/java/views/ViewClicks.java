/*
 * Adapts a Kotlin Function1 to View.OnClickListener, passing the clicked view.
 */
package views;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helper: the lambda receives the clicked view. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, Function1 onClick) {
        // The lambda's return value is discarded.
        view.setOnClickListener(onClick::invoke);
    }

    public static void onClick(View view, Function1 onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
