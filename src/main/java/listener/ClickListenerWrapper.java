package listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to a Kotlin lambda. */
public final class ClickListenerWrapper implements View.OnClickListener {
    private final Function1<? super View, kotlin.Unit> action;

    public ClickListenerWrapper(Function1<? super View, kotlin.Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
