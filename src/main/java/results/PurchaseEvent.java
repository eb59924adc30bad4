/*
 * Immutable value built by the billing code after a purchase is handled and read by observers of
 * the purchase events through the three getters.
 */
package results;

import com.android.billingclient.api.Purchase;
import com.zenvalor.truthordare.utils.billing.PurchaseType;

/** One handled purchase, posted on BillingManager.purchaseEvents: whether it counts, its group, the purchase. */
public final class PurchaseEvent {
    /**
     * This is a boxed Boolean and may be null, so callers that unbox it must handle null first.
     */
    public final Boolean isPurchased;
    public final PurchaseType type;
    public final Purchase purchase;

    public PurchaseEvent(Boolean isPurchased, PurchaseType type, Purchase purchase) {
        this.isPurchased = isPurchased;
        this.type = type;
        this.purchase = purchase;
    }

    public Boolean isPurchased() {
        return isPurchased;
    }

    public PurchaseType getType() {
        return type;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
