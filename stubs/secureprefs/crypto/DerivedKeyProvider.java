// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** Derives the 256-bit AES key from the key material (SHA-256 over it). */
public final class DerivedKeyProvider {
    private final byte[] keyMaterial;

    public DerivedKeyProvider(byte[] keyMaterial, SecureRandom random) {
        this.keyMaterial = keyMaterial.clone();
    }

    public byte[] key() {
        try {
            return MessageDigest.getInstance("SHA-256").digest(keyMaterial);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
