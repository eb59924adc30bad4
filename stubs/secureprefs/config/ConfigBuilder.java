// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package secureprefs.config;

/** The parts of an encryption config, set field by field. */
public final class ConfigBuilder {
    public Object cipher;
    public Object action;
    public Object callback;
    public Object randomSource;
}
