/*
 * Abstract callback receiving either a text message or a DelegatingAdapter result.
 */
package app.callback;

import app.dispatch.DelegatingAdapter;

public abstract class ResultCallback {
    public abstract void onMessage(String message);

    public abstract void onResult(DelegatingAdapter result);
}
