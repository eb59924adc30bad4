// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs.protocol;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;

import secureprefs.EncryptionConfig;
import secureprefs.hash.PrefNameHasher;
import secureprefs.key.KeyHolder;

/** Turns a key into its stored (hashed) name and a value into its stored (encrypted) text. */
public final class EncryptionProtocol {
    private final EncryptionConfig config;
    private final KeyHolder keyHolder;
    private final PrefNameHasher hasher;
    private final SecureRandom random;

    public EncryptionProtocol(EncryptionConfig config, KeyHolder keyHolder, PrefNameHasher hasher, SecureRandom random, List additionalDecryptionConfigs) {
        this.config = config;
        this.keyHolder = keyHolder;
        this.hasher = hasher;
        this.random = config.randomSource != null ? config.randomSource.random : random;
    }

    public String storedKey(String key) {
        return hasher.hash("key", key);
    }

    public String encrypt(String storedKey, String value) {
        try {
            byte[] sealed = config.cipher.encrypt(keyHolder.keyProvider.key(), value.getBytes(StandardCharsets.UTF_8),
                    storedKey.getBytes(StandardCharsets.UTF_8), random);
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("could not encrypt", e);
        }
    }

    /** The plain value, or null when the stored text cannot be decrypted with this key. */
    public String decrypt(String storedKey, String stored) {
        try {
            byte[] plain = config.cipher.decrypt(keyHolder.keyProvider.key(), Base64.decode(stored, Base64.NO_WRAP),
                    storedKey.getBytes(StandardCharsets.UTF_8));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
