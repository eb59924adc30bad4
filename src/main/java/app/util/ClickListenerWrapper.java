package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to a Kotlin function. */
public final class ClickListenerWrapper implements View.OnClickListener {
    private final Function1<View, ?> onClick;

    public ClickListenerWrapper(Function1<View, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        onClick.invoke(view);
    }
}
