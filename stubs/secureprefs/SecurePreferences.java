// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs;

import android.content.SharedPreferences;

import secureprefs.protocol.EncryptionProtocol;
import support.handler.SelectedHandler;

/** Encrypted values over a plain preferences file. */
public final class SecurePreferences {
    private final SharedPreferences sharedPreferences;
    private final EncryptionProtocol protocol;

    public SecurePreferences(SharedPreferences sharedPreferences, EncryptionProtocol protocol, SelectedHandler handler) {
        this.sharedPreferences = sharedPreferences;
        this.protocol = protocol;
    }

    public void putBoolean(String key, boolean value) {
        String storedKey = protocol.storedKey(key);
        sharedPreferences.edit().putString(storedKey, protocol.encrypt(storedKey, String.valueOf(value))).apply();
    }

    /** A missing value, or one that does not decrypt, gives the default. */
    public boolean getBoolean(String key, boolean defaultValue) {
        String storedKey = protocol.storedKey(key);
        String stored = sharedPreferences.getString(storedKey, null);
        String plain = stored == null ? null : protocol.decrypt(storedKey, stored);
        return plain == null ? defaultValue : Boolean.parseBoolean(plain);
    }
}
