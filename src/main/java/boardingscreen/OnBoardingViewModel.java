package boardingscreen;

import app.background.BaseViewModel;

import billing.BillingManager;

import prefs.PreferenceHolder;

/** The onboarding screen's view model: the plain prefs and billing (premium state, price). */
public final class OnBoardingViewModel extends BaseViewModel {
    public final PreferenceHolder getPreferences() {
        return getPrefs();
    }

    public final BillingManager getBilling() {
        return getTracker();
    }

    /** Where the last page's price comes from: billing's product details. */
    public final BillingManager getDataSource() {
        return getTracker();
    }
}
