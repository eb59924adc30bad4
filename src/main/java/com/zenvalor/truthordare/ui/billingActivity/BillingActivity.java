/*
 * Shows one clickable row per product in llProducts and rebuilds every row whenever the billing
 * manager publishes product details or a purchase event. A row shows the product's name and its
 * price, or an owned mark when the matching secure flag is set. Clicking an unowned row starts the
 * store's purchase flow for that product.
 */
package com.zenvalor.truthordare.ui.billingActivity;

import android.widget.TextView;

import app.background.BaseActivity;

import billing.BillingManager;

import com.zenvalor.truthordare.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import prefs.PreferenceStore;

import app.ui.dialog.ViewModelFactory;

/**
 * The purchase screen: each product with its price from the product details (none while the store
 * is unreachable), bought through launchPurchaseFlow; owned ones are shown as owned.
 */
public final class BillingActivity extends BaseActivity<BillingViewModel, ActivityBillingBinding> {

    /**
     * PRODUCTS, NAMES and the cases of isOwned all use the same index. Row i shows NAMES[i] and
     * checks the flag for index i, so any of the three must be changed together with the others.
     */
    static final String[] PRODUCTS = {"com.zenvalor.truthordare.full", "com.zenvalor.truthordare.spicy",
            "com.zenvalor.truthordare.hard", "com.zenvalor.truthordare.extreme", "com.zenvalor.truthordare.custom"};
    static final int[] NAMES = {R.string.billing_full, R.string.upsell_spicy, R.string.upsell_hard, R.string.upsell_crazy,
            R.string.upsell_custom};

    /**
     * The view model is built by ViewModelFactory(1, this) on the first getViewModel call. NONE
     * means the lazy value takes no lock.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(1, this));

    @Override
    public BillingViewModel getViewModel() {
        return (BillingViewModel) viewModel.getValue();
    }

    @Override
    public ActivityBillingBinding createBinding() {
        return ActivityBillingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        getBinding().ivClose.setOnClickListener(view -> finish());
        BillingManager billing = getViewModel().getBilling();
        // Both observers redraw the whole list. A price arriving from the store, or a finished
        // purchase flipping an owned flag, therefore shows up at once.
        billing.productDetails.observe(this, details -> showProducts());
        billing.purchaseEvents.observe(this, event -> showProducts());
        // The first draw happens before loadProducts, so the rows appear with names only until the
        // details arrive and trigger a redraw.
        showProducts();
        billing.loadProducts();
    }

    /**
     * Index 4, and any index above it, falls through to the custom flag.
     */
    static boolean isOwned(PreferenceStore store, int index) {
        switch (index) {
            case 0:
                return store.isPremium();
            case 1:
                return store.isSpicyUnlocked();
            case 2:
                return store.isHardUnlocked();
            case 3:
                return store.isExtremeUnlocked();
            default:
                return store.isCustomUnlocked();
        }
    }

    void showProducts() {
        BillingManager billing = getViewModel().getBilling();
        List details = (List) billing.productDetails.getValue();
        // The rows are cleared before being rebuilt, so repeated calls never stack duplicate rows.
        getBinding().llProducts.removeAllViews();
        for (int i = 0; i < PRODUCTS.length; i++) {
            String productId = PRODUCTS[i];
            TextView row = new TextView(this);
            row.setPadding(0, 24, 0, 24);
            row.setTextSize(18);
            String price = BillingManager.priceOf(details, productId);
            if (isOwned(getViewModel().getPremiumState(), i)) {
                row.setText(getString(NAMES[i]) + "  " + getString(R.string.billing_owned));
            } else {
                // When priceOf finds no price, for example before the details load, the row shows
                // only the name but stays clickable.
                row.setText(price == null ? getString(NAMES[i]) : getString(NAMES[i]) + "  " + price);
                row.setOnClickListener(view -> billing.launchPurchaseFlow(this, productId));
            }
            getBinding().llProducts.addView(row);
        }
    }
}
