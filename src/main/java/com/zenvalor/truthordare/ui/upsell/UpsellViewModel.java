package com.zenvalor.truthordare.ui.upsell;

import app.background.BaseViewModel;

import billing.BillingManager;

import prefs.PreferenceStore;

/** The per-pack paywall: prices and purchases from billing, the unlock flags from the secure store. */
public final class UpsellViewModel extends BaseViewModel {
    public final BillingManager getBilling() {
        return getTracker();
    }

    public final PreferenceStore getPremiumState() {
        return getSettings();
    }
}
