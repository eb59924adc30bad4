package app.dialog;

import android.view.View;

import app.chooser.ChooserCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Action 0 (close) dismisses and then runs the chooser callback; other actions only dismiss. */
public final class ChooserListener implements Function1 {
    public final int action;
    public final OptionDialog dialog;

    public ChooserListener(OptionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        dialog.dismiss();
        if (action == 0) {
            ((ChooserCallback) dialog.callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
