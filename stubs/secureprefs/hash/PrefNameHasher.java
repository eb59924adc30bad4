// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs.hash;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes names (preference file names, keys) with a salt into hex strings. */
public final class PrefNameHasher {
    private final byte[] salt;

    public PrefNameHasher(byte[] salt) {
        this.salt = salt;
    }

    public String hash(String context, String name) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            digest.update(context.getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
            digest.update(name.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
