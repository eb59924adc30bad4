package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zenvalor.truthordare.ui.loyalty.LoyaltyActivity;

import results.PurchaseEvent;

/**
 * The loyalty screen's jobs: 0 close, 1 buy the loyalty product, 2 a purchase that counts closes
 * the screen, 3 shows the loyalty price.
 */
public final class LoyaltyCallback implements View.OnClickListener, Observer {
    public final LoyaltyActivity activity;
    public final int kind;

    public LoyaltyCallback(LoyaltyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.getViewModel().getBilling().launchPurchaseFlow(activity, "com.zenvalor.truthordare.loyalty");
        }
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            if (((PurchaseEvent) value).isPurchased()) {
                activity.finish();
            }
        } else if (value != null) {
            ((ActivityLoyaltyBinding) activity.getBinding()).tvPrice.setText((String) value);
        }
    }
}
