package prefs;

import secureprefs.SecurePreferences;

/** The encrypted store of the purchase flags (file name and key bound to this app and device). */
public final class PreferenceStore {
    public final SecurePreferences securePreferences;

    public PreferenceStore(SecurePreferences securePreferences) {
        this.securePreferences = securePreferences;
    }

    public final void putBoolean(String key, boolean value) {
        securePreferences.putBoolean(key, value);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return securePreferences.getBoolean(key, defaultValue);
    }

    // The unlock flags that PurchaseResultHandler keeps: full (flv, also set by fulldiscount and
    // loyalty) unlocks everything; each pack product unlocks its own pack. No product stands behind
    // a subscription or a trial, so those stay false.
    public final boolean isPremium() {
        return getBoolean("flv", false);
    }

    public final boolean isAdFree() {
        return isPremium();
    }

    public final boolean isSubscribed() {
        return false;
    }

    public final boolean isTrial() {
        return false;
    }

    public final boolean isSpicyUnlocked() {
        return getBoolean("slv", false) || isPremium();
    }

    public final boolean isHardUnlocked() {
        return getBoolean("hlv", false) || isPremium();
    }

    public final boolean isExtremeUnlocked() {
        return getBoolean("exlv", false) || isPremium();
    }

    public final boolean isCustomUnlocked() {
        return getBoolean("clv", false) || isPremium();
    }
}
