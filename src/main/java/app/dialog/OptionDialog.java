/*
 * Builds one of five untitled app dialogs on the shared dialog theme. Each constructor inflates
 * its own layout, checks that every needed child view exists and wires click listeners to the
 * buttons. The callback field holds the action a positive choice runs, and the listeners read it
 * back from the dialog after dismissing it. Each constructor checks children in a fixed order
 * while recording the ID under test, so a missing view fails with a NullPointerException naming
 * that resource. Every variant except the unlock one is non-cancelable, so those close only
 * through their buttons.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.game.GameActivity;

import androidx.appcompat.app.AppCompatDialog;

import app.util.ViewClicks;

import kotlin.jvm.functions.Function0;

import app.chooser.ChooserCallback;

import app.game.support.RateAndBillingAction;

public final class OptionDialog extends AppCompatDialog {
    /**
     * Action run by the listeners after a dismiss. Each constructor sets it once, and some
     * listeners cast it back to the concrete type they expect.
     */
    public final Function0 callback;

    /**
     * Game-option variant. Close dismisses and runs the rate-and-billing action through
     * OptionDialogListener action 0, while negative only dismisses.
     */
    public OptionDialog(Context context, RateAndBillingAction rateAndBillingAction) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        this.callback = rateAndBillingAction;
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
        // because the window rejects feature requests once content is set.
        requestWindowFeature(1);
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.game_option_dialog, null, false);
        // The variable i tracks the ID being checked, so the exception below can name the first
        // missing view. The message view is only checked for presence and is not kept.
        int i = R.id.close;
        TextView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            i = R.id.message;
            if (ViewBindings.findChildViewById(view, R.id.message) != null) {
                i = R.id.negative;
                TextView negative = ViewBindings.findChildViewById(view, R.id.negative);
                if (negative != null) {
                    // The layout root must be a LinearLayout; any other root type throws
                    // ClassCastException at this cast.
                    LinearLayout linearLayout = (LinearLayout) view;
                    setContentView(linearLayout);
                    ViewClicks.setClick(close, new OptionDialogListener(this, 0));
                    ViewClicks.setClick(negative, new OptionDialogListener(this, 1));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Unlock variant that shows str as its message. It is the only cancelable variant, so a back
     * press can close it without running unlockCheck.
     */
    public OptionDialog(Context context, String str, Function0 unlockCheck) {
        super(context, R.style.Theme_TruthOrDare_Dialog);
        this.callback = unlockCheck;
        requestWindowFeature(1);
        setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unlock, null, false);
        int i = R.id.message;
        TextView message = ViewBindings.findChildViewById(view, R.id.message);
        if (message != null) {
            i = R.id.negative;
            TextView negative = ViewBindings.findChildViewById(view, R.id.negative);
            if (negative != null) {
                i = R.id.positive;
                TextView positive = ViewBindings.findChildViewById(view, R.id.positive);
                if (positive != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    setContentView(linearLayout);
                    message.setText(str);
                    // Positive runs unlockCheck after dismissing (DismissListener action 0), and
                    // negative only dismisses (action 1).
                    ViewClicks.setClick(positive, new DismissListener(this, 0));
                    ViewClicks.setClick(negative, new DismissListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Favorites variant for the chooser screen. Its close and negative buttons get ChooserListener
     * codes 0 and 1.
     */
    public OptionDialog(ChooserActivity chooserActivity, ChooserCallback chooserCallback) {
        super(chooserActivity, R.style.Theme_TruthOrDare_Dialog);
        this.callback = chooserCallback;
        requestWindowFeature(1);
        setCancelable(false);
        View view = LayoutInflater.from(chooserActivity).inflate(R.layout.view_favorites, null, false);
        int i = R.id.close;
        TextView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            i = R.id.message;
            if (ViewBindings.findChildViewById(view, R.id.message) != null) {
                i = R.id.negative;
                TextView negative = ViewBindings.findChildViewById(view, R.id.negative);
                if (negative != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    setContentView(linearLayout);
                    ViewClicks.setClick(close, new ChooserListener(this, 0));
                    ViewClicks.setClick(negative, new ChooserListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Add-level variant. The boolean parameter tells this overload apart from the favorites one,
     * whose other parameters match. Close dismisses and runs the ChooserCallback through
     * ChooserDialogListener action 0, and negative only dismisses.
     */
    public OptionDialog(ChooserActivity chooserActivity, ChooserCallback chooserCallback, boolean z) {
        super(chooserActivity, R.style.Theme_TruthOrDare_Dialog);
        this.callback = chooserCallback;
        requestWindowFeature(1);
        setCancelable(false);
        View view = LayoutInflater.from(chooserActivity).inflate(R.layout.view_add_level, null, false);
        int i = R.id.close;
        TextView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            i = R.id.message;
            if (ViewBindings.findChildViewById(view, R.id.message) != null) {
                i = R.id.negative;
                TextView negative = ViewBindings.findChildViewById(view, R.id.negative);
                if (negative != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    setContentView(linearLayout);
                    ViewClicks.setClick(close, new ChooserDialogListener(this, 0));
                    ViewClicks.setClick(negative, new ChooserDialogListener(this, 1));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Game-over variant, which requires an animation view, a title, and rate and share buttons.
     * The animation view, share and rate get GameOverClickHandler codes 0, 1 and 2.
     */
    public OptionDialog(GameActivity gameActivity, RateAndBillingAction rateAndBillingAction) {
        super(gameActivity, R.style.Theme_TruthOrDare_Dialog);
        this.callback = rateAndBillingAction;
        requestWindowFeature(1);
        setCancelable(false);
        View view = LayoutInflater.from(gameActivity).inflate(R.layout.view_game_over, null, false);
        // Lookups run in the order animation, title, rate, share, so i names whichever of these is
        // missing first. The Lottie animation view is itself made clickable.
        int i = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            i = R.id.gameOverTitle;
            if (ViewBindings.findChildViewById(view, R.id.gameOverTitle) != null) {
                i = R.id.rate;
                TextView rate = ViewBindings.findChildViewById(view, R.id.rate);
                if (rate != null) {
                    i = R.id.share;
                    TextView share = ViewBindings.findChildViewById(view, R.id.share);
                    if (share != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        setContentView(linearLayout);
                        ViewClicks.setClick(animationView, new GameOverClickHandler(this, 0));
                        ViewClicks.setClick(share, new GameOverClickHandler(this, 1));
                        ViewClicks.setClick(rate, new GameOverClickHandler(this, 2));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
