package handler;

import android.app.Activity;

import chooser.SignatureVerifier;

/** Brings the purchase state up to date when the chooser is set up. */
public final class InitHandler {
    public InitHandler(Activity activity, SignatureVerifier verifier, Object listener) {
        verifier.refresh();
    }
}
