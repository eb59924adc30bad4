package chooser;

import app.background.BaseViewModel;

import prefs.PreferenceHolder;

/** The chooser's view model: the plain settings ("base") and the purchase state. */
public final class ChooserViewModel extends BaseViewModel {
    public final PreferenceHolder base;
    public final SignatureVerifier signatureVerifier;

    public ChooserViewModel() {
        this.base = getPrefs();
        this.signatureVerifier = new SignatureVerifier(getSettings(), getTracker());
    }
}
