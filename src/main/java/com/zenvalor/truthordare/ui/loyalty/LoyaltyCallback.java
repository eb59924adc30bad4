package com.zenvalor.truthordare.ui.loyalty;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zenvalor.truthordare.utils.billing.PurchaseType;

import results.PurchaseEvent;
import databinding.ActivityLoyaltyBinding;

/**
 * The loyalty screen's jobs: 0 close, 1 buy the loyalty product, 2 a new full purchase (loyalty is
 * one) closes the screen, 3 shows the loyalty price.
 */
public final class LoyaltyCallback implements View.OnClickListener, Observer {
    public final LoyaltyActivity activity;
    public final int kind;
    // The last purchase result from before this screen, which LiveData hands to a new observer.
    private final Object before;

    public LoyaltyCallback(LoyaltyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.before = kind == 2 ? activity.getViewModel().getBilling().purchaseState.getValue() : null;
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
            PurchaseEvent event = (PurchaseEvent) value;
            if (event != before && event.isPurchased() && event.getType() == PurchaseType.FULL) {
                activity.finish();
            }
        } else if (value != null) {
            ((ActivityLoyaltyBinding) activity.getBinding()).tvPrice.setText((String) value);
        }
    }
}
