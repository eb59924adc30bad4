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
}
