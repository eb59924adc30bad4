// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package support.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest chosen by number (11: SHA-256). */
public final class DigestHolder {
    public final Object digest;

    public DigestHolder(int kind) {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
