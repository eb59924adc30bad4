// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs;

import secureprefs.config.ConfigBuilder;
import secureprefs.crypto.RandomSource;

/** A built config: the cipher, the random source and the two callbacks. */
public final class EncryptionConfig {
    public final DefaultCipher cipher;
    public final Object action;
    public final Object callback;
    public final RandomSource randomSource;

    public EncryptionConfig(ConfigBuilder builder) {
        this.cipher = (DefaultCipher) builder.cipher;
        this.action = builder.action;
        this.callback = builder.callback;
        this.randomSource = (RandomSource) builder.randomSource;
    }
}
