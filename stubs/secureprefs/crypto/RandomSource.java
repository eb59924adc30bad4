// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs.crypto;

import java.security.SecureRandom;

/** The source of nonces. */
public final class RandomSource {
    public final SecureRandom random;

    public RandomSource(SecureRandom random) {
        this.random = random;
    }
}
