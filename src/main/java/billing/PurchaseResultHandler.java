/*
 * Receives the asynchronous results of BillingManager's product-details and purchase queries and
 * turns them into app state. Product details are stored in the manager's productDetails LiveData,
 * but only when the list is non-empty. For purchases, handlePurchases first clears each
 * entitlement flag whose product is absent from the list. It then walks the purchases, setting or
 * clearing the matching flag and posting a PurchaseEvent, and acknowledges each state-1 purchase
 * that is not yet acknowledged. The manager must already hold a billing client, because
 * acknowledgement goes through it.
 */
package billing;

import checks.Checks;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import com.android.billingclient.api.ProductDetails;

import text.StringUtils;

import com.android.billingclient.api.Purchase;
import com.zenvalor.truthordare.utils.billing.PurchaseType;

import java.util.List;
import java.util.Objects;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;

import results.PurchaseEvent;

import util.PurchaseListUtils;

public final class PurchaseResultHandler implements ProductDetailsResponseListener {
    /**
     * A back-reference through which the handler writes the manager's preferences, productDetails
     * and purchaseEvents fields directly.
     */
    public final BillingManager billingManager;

    public PurchaseResultHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override // billingapi.ProductDetailsListener
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsResult) {
        Checks.requireParameter(billingResult, "billingResult");
        List productDetailsList = (List) productDetailsResult;
        Checks.requireExpression(productDetailsList, "getProductDetailsList(...)");
        // An empty list leaves the previous details in place, so loyaltyPrice keeps its last
        // value.
        if (!productDetailsList.isEmpty()) {
            this.billingManager.productDetails.setValue(productDetailsList);
        }
    }

    /**
     * The second pass can set a flag back to true only for a purchase whose state is 1 and whose
     * order id passes its case's check. Flags for products with no purchase in the list stay
     * false.
     */
    public void handlePurchases(BillingResult result, List purchases) {
        Checks.requireParameter(result, "result");
        Checks.requireParameter(purchases, "purchases");
        if (!BillingManager.containsPurchase("com.zenvalor.truthordare.hard", purchases)) {
            this.billingManager.preferences.putBoolean("hlv", false);
        }
        if (!BillingManager.containsPurchase("com.zenvalor.truthordare.custom", purchases)) {
            this.billingManager.preferences.putBoolean("clv", false);
        }
        if (!BillingManager.containsPurchase("com.zenvalor.truthordare.extreme", purchases)) {
            this.billingManager.preferences.putBoolean("exlv", false);
        }
        if (!BillingManager.containsPurchase("com.zenvalor.truthordare.spicy", purchases)) {
            this.billingManager.preferences.putBoolean("slv", false);
        }
        // The full flag is cleared only when none of the three ids (full, fulldiscount, loyalty)
        // is owned. Example: owning only loyalty skips this clear, and the loop below then decides
        // flv from that purchase.
        if (!BillingManager.containsPurchase("com.zenvalor.truthordare.full", purchases)
                && !BillingManager.containsPurchase("com.zenvalor.truthordare.fulldiscount", purchases)
                && !BillingManager.containsPurchase("com.zenvalor.truthordare.loyalty", purchases)) {
            this.billingManager.preferences.putBoolean("flv", false);
        }
        // The client gives null for a missing order id; it is read as empty (not a GPA order).
        for (Purchase purchase : (List<Purchase>) purchases) {
            // Only the first product id selects the case, which matches how containsPurchase
            // counts purchases.
            String firstProductId = (String) PurchaseListUtils.firstOrNull(purchase.getProducts());
            if (firstProductId != null) {
                // Each case sets FIRST_BUY and its own flag to true and posts a TRUE event only on
                // success. Any other state or order id clears the flag and posts a FALSE event.
                // FIRST_BUY is never set back to false, and an id with no case changes nothing.
                switch (firstProductId) {
                    case "com.zenvalor.truthordare.custom":
                        if (purchase.getPurchaseState() == 1) {
                            String orderId = Objects.toString(purchase.getOrderId(), "");
                            Checks.requireNotNull(orderId);
                            // An empty order id, which comes from a null one, fails this prefix
                            // test, so a state-1 custom purchase without an order id is reported
                            // as not bought.
                            if (StringUtils.startsWith(orderId, "GPA", true)) {
                                this.billingManager.preferences.putBoolean("FIRST_BUY", true);
                                this.billingManager.preferences.putBoolean("clv", true);
                                this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.TRUE, PurchaseType.CUSTOM, purchase));
                                // This break leaves the switch, so the lines below that clear clv
                                // and post a FALSE event run only when the state or order id check
                                // fails.
                                break;
                            }
                        }
                        this.billingManager.preferences.putBoolean("clv", false);
                        this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.FALSE, PurchaseType.CUSTOM, purchase));
                        break;
                    case "com.zenvalor.truthordare.loyalty":
                    case "com.zenvalor.truthordare.full":
                    case "com.zenvalor.truthordare.fulldiscount":
                        if (purchase.getPurchaseState() == 1) {
                            String orderId = Objects.toString(purchase.getOrderId(), "");
                            Checks.requireNotNull(orderId);
                            String orderIdAgain;
                            // Unlike the other cases, this group also accepts a null or empty
                            // order id. Example: orderId null becomes "", the prefix test fails,
                            // getOrderId is null, so flv is still set true.
                            if (StringUtils.startsWith(orderId, "GPA", true) || (orderIdAgain = purchase.getOrderId()) == null || orderIdAgain.length() == 0) {
                                this.billingManager.preferences.putBoolean("FIRST_BUY", true);
                                this.billingManager.preferences.putBoolean("flv", true);
                                // All three ids in this group post PurchaseType.FULL, so observers
                                // cannot tell from the type which product was bought.
                                this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.TRUE, PurchaseType.FULL, purchase));
                                break;
                            }
                        }
                        this.billingManager.preferences.putBoolean("flv", false);
                        this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.FALSE, PurchaseType.FULL, purchase));
                        break;
                    case "com.zenvalor.truthordare.hard":
                        if (purchase.getPurchaseState() == 1) {
                            String orderId = Objects.toString(purchase.getOrderId(), "");
                            Checks.requireNotNull(orderId);
                            if (StringUtils.startsWith(orderId, "GPA", true)) {
                                this.billingManager.preferences.putBoolean("FIRST_BUY", true);
                                this.billingManager.preferences.putBoolean("hlv", true);
                                this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.TRUE, PurchaseType.HARD, purchase));
                                break;
                            }
                        }
                        this.billingManager.preferences.putBoolean("hlv", false);
                        this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.FALSE, PurchaseType.HARD, purchase));
                        break;
                    case "com.zenvalor.truthordare.extreme":
                        if (purchase.getPurchaseState() == 1) {
                            String orderId = Objects.toString(purchase.getOrderId(), "");
                            Checks.requireNotNull(orderId);
                            if (StringUtils.startsWith(orderId, "GPA", true)) {
                                this.billingManager.preferences.putBoolean("FIRST_BUY", true);
                                this.billingManager.preferences.putBoolean("exlv", true);
                                // The extreme product is reported as PurchaseType.CRAZY.
                                this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.TRUE, PurchaseType.CRAZY, purchase));
                                break;
                            }
                        }
                        this.billingManager.preferences.putBoolean("exlv", false);
                        this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.FALSE, PurchaseType.CRAZY, purchase));
                        break;
                    case "com.zenvalor.truthordare.spicy":
                        if (purchase.getPurchaseState() == 1) {
                            String orderId = Objects.toString(purchase.getOrderId(), "");
                            Checks.requireNotNull(orderId);
                            if (StringUtils.startsWith(orderId, "GPA", true)) {
                                this.billingManager.preferences.putBoolean("FIRST_BUY", true);
                                this.billingManager.preferences.putBoolean("slv", true);
                                this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.TRUE, PurchaseType.SPICY, purchase));
                                break;
                            }
                        }
                        this.billingManager.preferences.putBoolean("slv", false);
                        this.billingManager.purchaseEvents.setValue(new PurchaseEvent(Boolean.FALSE, PurchaseType.SPICY, purchase));
                        break;
                    default:
                        break;
                }
            }
            // Acknowledge purchased items that are not acknowledged yet
            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                String purchaseToken = purchase.getPurchaseToken();
                BillingClient taskClient = this.billingManager.billingClient;
                if (taskClient == null) {
                    Checks.throwNotInitialized("billingClient");
                    throw null;
                }
                // A null token throws IllegalArgumentException, which ends the loop before any
                // remaining purchases are handled.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                // The acknowledgement result is ignored. If the acknowledgement does not go
                // through, isAcknowledged stays false and the next handlePurchases run tries
                // again.
                taskClient.acknowledgePurchase(acknowledgeParams, acknowledgeResult -> {
                });
            }
        }
    }
}
