package com.zenvalor.truthordare.ui.loyalty;

import app.background.BaseViewModel;

import billing.BillingManager;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

/** The loyalty offer: its price and purchase from billing, the shown flag in the plain prefs. */
public final class LoyaltyViewModel extends BaseViewModel {
    public final BillingManager getBilling() {
        return getTracker();
    }

    public final PreferenceStore getPremiumState() {
        return getSettings();
    }

    public final PreferenceHolder getPreferences() {
        return getPrefs();
    }
}
