/*
 * Maps billing's product details to the price text for the onboarding offer. It scans the list for
 * the full-version product and returns that product's formatted one-time price. A null list, or
 * one where no full-version entry has a one-time offer, gives an empty string.
 */
package hooks;

import com.android.billingclient.api.ProductDetails;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the onboarding offer's price, taken from billing's product details (the full version);
 * "" when there are none.
 */
public final class ActivityActionHandler implements Function1 {
    public final OnBoardingActivity activity;
    public final int kind;

    public ActivityActionHandler(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object details) {
        if (details != null) {
            // The details are cast to a list of ProductDetails, and the first matching product
            // ends the scan.
            for (Object item : (List) details) {
                ProductDetails product = (ProductDetails) item;
                // A full-version entry without one-time offer details is skipped rather than
                // dereferenced, so the scan goes on and may end with "".
                if (product.getProductId().equals("com.zenvalor.truthordare.full") && product.getOneTimePurchaseOfferDetails() != null) {
                    return product.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
            }
        }
        return "";
    }
}
