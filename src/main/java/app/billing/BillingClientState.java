/*
 * Holds a volatile state, a fixed source and a volatile extra. The binding constructor fills them
 * with a new StateStore, an empty list and a Selector(6), then registers a LiveDataObserver on the
 * binding. The other constructor only stores the given source.
 */
package app.billing;

import app.binding.QuestionBinding;
import app.common.Selector;
import app.state.StateStore;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.play_billing.t_2;

import java.util.ArrayList;

public final class BillingClientState {

    public volatile Object state;
    public final Object source;
    public volatile Object extra;

    public BillingClientState(QuestionBinding binding) {
        StateStore store = new StateStore();
        Selector selector = new Selector(6);
        this.state = store;
        this.source = new ArrayList<>();
        this.extra = selector;
        binding.addCallback(new LiveDataObserver(this));
    }

    public BillingClientState(Object source) {
        this.source = source;
    }

    /**
     * Needs a source that is an Application, as from the second constructor. A list source, a
     * missing package or null metaData all throw inside the try, are logged, and give false. The
     * flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
     */
    public boolean isBillingOverrideTestingEnabled() {
        try {
            Context application = (Application) this.source;
            return application.getPackageManager().getApplicationInfo(application.getPackageName(), 128).metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            t_2.j("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
