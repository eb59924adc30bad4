/*
 * Shows a text message with a single OK button on the shared dialog theme. The String constructor
 * inflates the question-boost layout, checks its message and OK children, fills in the text and
 * makes the dialog non-cancelable, so back does not close it. The other constructor only applies a
 * theme.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenvalor.truthordare.R;

import androidx.appcompat.app.AppCompatDialog;

import app.util.ViewClicks;

import app.ui.init.LambdaHandler;

public final class TextDialog extends AppCompatDialog {
    /**
     * Only forwards the theme resource to the superclass; no content view, window feature or
     * listener is set here.
     */
    public TextDialog(Context context, int i) {
        super(context, i);
    }

    public TextDialog(Context context, String str) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        requestWindowFeature(1);
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_question_boost, null, false);
        // The variable i records the ID under check, so the exception names the missing child. The
        // message is looked up first, then OK.
        int i = R.id.message;
        TextView message = ViewBindings.findChildViewById(view, R.id.message);
        if (message != null) {
            i = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(view, R.id.ok);
            if (ok != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                setContentView(linearLayout);
                message.setText(str);
                // The OK click is handed to LambdaHandler with code 4 and this dialog.
                ViewClicks.setClick(ok, new LambdaHandler(4, this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
