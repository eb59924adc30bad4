package app.background;

import L4.r_2;

import billing.BillingManager;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

public final class ServiceProvider implements K4.a_2 {
    public final int index;
    public final BaseViewModel owner;

    public ServiceProvider(BaseViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Index 0 gives PreferenceHolder, 1 gives PreferenceStore, and any other value gives
     * BillingManager.
     */
    @Override
    public final Object a() {
        int serviceType = this.index;

        if (serviceType == 0) {
            return ((K5.a_2) this.owner.b().v).d.a(null, null, r_2.a(PreferenceHolder.class));
        }
        if (serviceType == 1) {
            return ((K5.a_2) this.owner.b().v).d.a(null, null, r_2.a(PreferenceStore.class));
        }

        // owner.b() throws IllegalStateException when Koin has not been started.
        return ((K5.a_2) this.owner.b().v).d.a(null, null, r_2.a(BillingManager.class));
    }
}
