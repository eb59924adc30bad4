// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs.key;

import secureprefs.crypto.DerivedKeyProvider;

/** Holds the provider of the encryption key. */
public final class KeyHolder {
    public DerivedKeyProvider keyProvider;
}
