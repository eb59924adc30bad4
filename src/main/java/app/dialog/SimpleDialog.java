/*
 * Builds a non-cancelable, untitled confirmation dialog whose layout, message and listeners follow
 * the variant code. Variant 1 uses the rate layout with DialogConfirmListener. Every other value,
 * including 0 and values outside 0 to 5, uses the simple layout with SimpleDialogListener. The
 * listeners later read callback and variant back from the dialog, so both are set before any view
 * is wired.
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

import kotlin.jvm.functions.Function0;

/**
 * The variant picks both the layout and the listener class. In both, close dismisses and runs
 * callback, negative only dismisses; the simple layout's close also opens the loyalty screen for
 * kind 3.
 */
public final class SimpleDialog extends AppCompatDialog {
    /**
     * Run after the dialog dismisses on a close click. The negative button never runs it in either
     * layout.
     */
    public final Function0 callback;
    /** The kind of dialog: 0 simple, 1 unlock, 2 limit, 3 loyalty, 4 notifications, 5 rating. */
    public final int variant;

    /**
     * The int i is stored as variant and decides the layout. Out-of-range values fall to the
     * simple layout and keep that layout's own message text.
     */
    public SimpleDialog(Context context, Function0 dialogCallback, int i) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        this.callback = dialogCallback;
        this.variant = i;
        // The no-title feature is requested here, before setContentView runs in either branch
        // below.
        requestWindowFeature(1);
        setCancelable(false);
        View view;
        LinearLayout linearLayout;
        // the variant selects the layout and its click listeners
        switch (i) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null, false);
                // i2 tracks the child being looked up, so the exception can name the first one
                // missing from the rate layout.
                int i2 = R.id.close;
                TextView close = ViewBindings.findChildViewById(view, R.id.close);
                if (close != null) {
                    i2 = R.id.message;
                    if (ViewBindings.findChildViewById(view, R.id.message) != null) {
                        i2 = R.id.negative;
                        TextView negative = ViewBindings.findChildViewById(view, R.id.negative);
                        if (negative != null) {
                            linearLayout = (LinearLayout) view;
                            setContentView(linearLayout);
                            ViewClicks.setClick(close, new DialogConfirmListener(this, 0));
                            ViewClicks.setClick(negative, new DialogConfirmListener(this, 1));
                            return;
                        }
                    }
                }
                // Thrown only if the rate layout lacks close, message or negative.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            default:
                view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null, false);
                // i5 plays the same role for the simple layout.
                int i5 = R.id.close;
                TextView close2 = ViewBindings.findChildViewById(view, R.id.close);
                if (close2 != null) {
                    i5 = R.id.message;
                    if (ViewBindings.findChildViewById(view, R.id.message) != null) {
                        i5 = R.id.negative;
                        TextView negative2 = ViewBindings.findChildViewById(view, R.id.negative);
                        if (negative2 != null) {
                            linearLayout = (LinearLayout) view;
                            setContentView(linearLayout);
                            // Only variants 2 to 5 replace the message, and i - 2 maps them to
                            // MESSAGES indexes 0 to 3. For example, variant 4 reads MESSAGES[2],
                            // the notifications text. Variant 0 and out-of-range values keep the
                            // layout's text and never index the array.
                            if (i >= 2 && i <= 5) {
                                ((TextView) view.findViewById(R.id.message)).setText(MESSAGES[i - 2]);
                            }
                            ViewClicks.setClick(close2, new SimpleDialogListener(this, 0));
                            ViewClicks.setClick(negative2, new SimpleDialogListener(this, 1));
                            return;
                        }
                    }
                }
                // Reached only when the simple layout lacks a required child.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
        }
    }

    /** The messages of kinds 2 (limit), 3 (loyalty), 4 (notifications) and 5 (rating). */
    private static final int[] MESSAGES = {R.string.dialog_limit_message, R.string.dialog_loyalty_message,
            R.string.dialog_notifications_message, R.string.dialog_rating_message};
}
