package com.zenvalor.truthordare.ui.billingActivity;

import app.background.BaseViewModel;

import billing.BillingManager;

import prefs.PreferenceStore;

/** The purchase screen: products and purchases from billing, the unlock flags from the secure store. */
public final class BillingViewModel extends BaseViewModel {
    public final BillingManager getBilling() {
        return getTracker();
    }

    public final PreferenceStore getPremiumState() {
        return getSettings();
    }
}
