package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A View.OnClickListener that hands the clicked view to a lambda. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function1 onClick;

    public ClickListenerWrapper(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        onClick.invoke(view);
    }
}
