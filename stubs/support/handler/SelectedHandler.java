// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package support.handler;

/** A handler of the library, chosen by number; the app passes it through. */
public final class SelectedHandler {
    public final int kind;

    public SelectedHandler(int kind) {
        this.kind = kind;
    }
}
