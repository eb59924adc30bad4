package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.y1_2;
import com.zenvalor.truthordare.R;

import i.y_2;

import app.util.ViewClicks;

import K4.a_2;

/**
 * The variant picks both the layout and the listener class. Both listener classes behave alike:
 * close dismisses and runs callback, negative only dismisses.
 */
public final class SimpleDialog extends y_2 {
    public final a_2 callback;

    public SimpleDialog(Context context, a_2 dialogCallback, int i) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        this.callback = dialogCallback;
        requestWindowFeature(1);
        // Back press and outside taps cannot close it, so the buttons are the only exits.
        setCancelable(false);
        View view;
        LinearLayout linearLayout;
        // the variant selects the layout and its click listeners
        switch (i) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null, false);
                // i2 names the first missing view in the exception below.
                int i2 = R.id.close;
                TextView close = (TextView) y1_2.d(view, R.id.close);
                if (close != null) {
                    i2 = R.id.message;
                    if (((TextView) y1_2.d(view, R.id.message)) != null) {
                        i2 = R.id.negative;
                        TextView negative = (TextView) y1_2.d(view, R.id.negative);
                        if (negative != null) {
                            linearLayout = (LinearLayout) view;
                            setContentView(linearLayout);
                            ViewClicks.setClick(close, new DialogConfirmListener(this, 0));
                            ViewClicks.setClick(negative, new DialogConfirmListener(this, 1));
                            return;
                        }
                    }
                }
                // Each branch either returns or throws, so control never falls into the default
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            // Every value other than 1, including 0 and negative values, uses the simple layout.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null, false);
                int i5 = R.id.close;
                TextView close2 = (TextView) y1_2.d(view, R.id.close);
                if (close2 != null) {
                    i5 = R.id.message;
                    if (((TextView) y1_2.d(view, R.id.message)) != null) {
                        i5 = R.id.negative;
                        TextView negative2 = (TextView) y1_2.d(view, R.id.negative);
                        if (negative2 != null) {
                            linearLayout = (LinearLayout) view;
                            setContentView(linearLayout);
                            ViewClicks.setClick(close2, new SimpleDialogListener(this, 0));
                            ViewClicks.setClick(negative2, new SimpleDialogListener(this, 1));
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
        }
    }
}
