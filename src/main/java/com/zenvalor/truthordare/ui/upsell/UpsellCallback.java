package com.zenvalor.truthordare.ui.upsell;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import billing.BillingManager;

import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.utils.billing.PurchaseType;

import java.util.List;

import results.PurchaseEvent;
import databinding.ActivityUpsellBinding;

/**
 * The upsell screen's jobs: 0 close, 1 other options (the purchase screen), 2 buy the pack's
 * product, 3 a new purchase that unlocks the pack (its product or full) closes the screen, 4 shows
 * the pack's product price.
 */
public final class UpsellCallback implements View.OnClickListener, Observer {
    public final UpsellActivity activity;
    public final int kind;
    // The last purchase result from before this screen, which LiveData hands to a new observer.
    private final Object before;

    public UpsellCallback(UpsellActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.before = kind == 3 ? activity.getViewModel().getBilling().purchaseState.getValue() : null;
    }

    /** The product that unlocks the pack; the free packs offer the full unlock. */
    public static String productFor(PackType type) {
        switch (type) {
            case SPICY_PAIR:
            case SPICY_GROUP:
                return "com.zenvalor.truthordare.spicy";
            case HARD_PAIR:
            case HARD_GROUP:
                return "com.zenvalor.truthordare.hard";
            case EXTREME_PAIR:
            case EXTREME_GROUP:
                return "com.zenvalor.truthordare.extreme";
            case CUSTOM:
                return "com.zenvalor.truthordare.custom";
            default:
                return "com.zenvalor.truthordare.full";
        }
    }

    private String product() {
        return productFor((PackType) activity.getIntent().getSerializableExtra("EXTRA_TYPE"));
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, BillingActivity.class));
                return;
            default:
                activity.getViewModel().getBilling().launchPurchaseFlow(activity, product());
        }
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            PurchaseEvent event = (PurchaseEvent) value;
            if (event != before && event.isPurchased()
                    && (event.getType() == PurchaseType.FULL || event.getPurchase().getProducts().contains(product()))) {
                activity.finish();
            }
            return;
        }
        String price = BillingManager.priceOf((List) value, product());
        if (price != null) {
            ((ActivityUpsellBinding) activity.getBinding()).tvPrice.setText(price);
        }
    }
}
