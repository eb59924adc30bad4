package app.dialog;

import android.content.Context;
import android.content.Intent;

import com.zenvalor.truthordare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of the game-over dialog: 0 (the animation) dismisses, 1 dismisses and offers to share the
 * app, 2 dismisses and runs the rate callback.
 */
public final class GameOverClickHandler implements Function1 {
    public final OptionDialog dialog;
    public final int action;

    public GameOverClickHandler(OptionDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        dialog.dismiss();
        Context context = dialog.getContext();
        if (action == 1) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
            context.startActivity(Intent.createChooser(send, context.getString(R.string.share_title)));
        } else if (action == 2) {
            dialog.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
