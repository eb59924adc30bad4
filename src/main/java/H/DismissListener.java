/*
 * Bridges the platform back-navigation API: casts objects to OnBackInvokedCallback and registers a
 * BackCallback at overlay priority, ahead of default-priority callbacks.
 */
package H;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import d.BackCallback;

public abstract class DismissListener {
    /*
     * Dynamic cast to OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toCallback(Object obj) {
        // A non-callback object throws ClassCastException.
        return (OnBackInvokedCallback) obj
	;
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher,  BackCallback callback){
        dispatcher.registerOnBackInvokedCallback(
			OnBackInvokedDispatcher.PRIORITY_OVERLAY,
			callback);
    }
}
