package chooser;

import billing.BillingManager;

import prefs.PreferenceStore;

/**
 * Whether the user holds the full version (the secure purchase flags, set by the purchase
 * handler); refresh asks the store for the current purchases.
 */
public final class SignatureVerifier {
    private final PreferenceStore store;
    private final BillingManager billing;

    public SignatureVerifier(PreferenceStore store, BillingManager billing) {
        this.store = store;
        this.billing = billing;
    }

    public boolean isVerified() {
        return store.isPremium();
    }

    public void refresh() {
        billing.refresh();
    }
}
