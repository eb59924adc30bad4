// Stand-in for the secure-preferences library (not served by the registry): a small working
// replacement with the members the app calls. Values are encrypted with AES-GCM under a key derived
// from the app's key material; keys are hashed.
package support.callback;

import android.util.Log;

/** A config callback of the library, chosen by number; the app passes it through. */
public final class SelectedCallback {
    public final int kind;

    public SelectedCallback(int kind) {
        this.kind = kind;
    }

    public static void logMissingDeviceId() {
        Log.w("SecurePreferences", "no device id, a fixed one is used");
    }
}
