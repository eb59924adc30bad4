/*
 * Click handler for YesNoDialog. Action 0 dismisses and calls a() on the yes callback; any other
 * action dismisses and calls a() on the no callback.
 */
package app.dialog;

import android.view.View;

import app.seed.ChoiceCallback;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class YesNoListener implements Function1 {
    public final int action;
    public final YesNoDialog dialog;

    public YesNoListener(YesNoDialog yesNoDialog, int i) {
        this.action = i;
        this.dialog = yesNoDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        YesNoDialog this$0 = this.dialog;
        // Both branches run a callback, so the no button also triggers work. Dismissal always
        // comes before the callback in either branch.
        switch (i) {
            case 0:
                this$0.dismiss();
                ChoiceCallback choiceCallback = this$0.yesCallback;
                choiceCallback.a();
                break;
            default:
                this$0.dismiss();
                ChoiceCallback choiceCallback2 = this$0.noCallback;
                choiceCallback2.a();
                break;
        }
        return Unit.INSTANCE;
    }
}
