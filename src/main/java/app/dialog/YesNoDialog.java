/*
 * Shows a non-cancelable message with yes and no buttons and runs one of two callbacks depending
 * on the choice. The positive button gets YesNoListener code 0, which dismisses and runs
 * yesCallback. Negative gets code 1, which dismisses and runs noCallback. Because back is
 * disabled, every close made through a button runs exactly one of the two callbacks.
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

import app.seed.ChoiceCallback;

public final class YesNoDialog extends AppCompatDialog {
    /**
     * Run after dismissal when negative is clicked.
     */
    public final ChoiceCallback noCallback;
    /**
     * Run after dismissal when positive is clicked.
     */
    public final ChoiceCallback yesCallback;

    public YesNoDialog(Context context, ChoiceCallback choiceCallback, ChoiceCallback choiceCallback2) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        this.yesCallback = choiceCallback;
        this.noCallback = choiceCallback2;
        requestWindowFeature(1);
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yes_no, null, false);
        // The message view is required, but its text is left as the layout sets it. The variable i
        // names the first missing child, checked in the order message, negative, positive.
        int i = R.id.message;
        if (ViewBindings.findChildViewById(view, R.id.message) != null) {
            i = R.id.negative;
            TextView negative = ViewBindings.findChildViewById(view, R.id.negative);
            if (negative != null) {
                i = R.id.positive;
                TextView positive = ViewBindings.findChildViewById(view, R.id.positive);
                if (positive != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    setContentView(linearLayout);
                    ViewClicks.setClick(positive, new YesNoListener(this, 0));
                    ViewClicks.setClick(negative, new YesNoListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
