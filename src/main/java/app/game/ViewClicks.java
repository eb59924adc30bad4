package app.game;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helper of the pack pages: the action receives the clicked view. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static final class ClickBinder {
        private ClickBinder() {
        }

        public static void setClickListener(View view, Function1 action) {
            view.setOnClickListener(action::invoke);
        }
    }
}
