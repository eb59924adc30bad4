// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs;

import java.nio.charset.StandardCharsets;

/** Fixed salts: one for hashed names, one mixed into the key material. */
public final class Salts {
    public static final byte[] nameSalt = "secureprefs-name".getBytes(StandardCharsets.UTF_8);
    public static final byte[] keySalt = "secureprefs-key".getBytes(StandardCharsets.UTF_8);

    private Salts() {
    }
}
