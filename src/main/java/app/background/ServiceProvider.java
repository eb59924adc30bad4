/*
 * Koin lookup used as the initializer of BaseViewModel's lazies. The index given at construction
 * decides which type invoke fetches from the root scope of the owner's Koin instance. Index 0
 * yields PreferenceHolder and 1 yields PreferenceStore, while 2 and any other value yield
 * BillingManager; no qualifier or parameters are passed.
 */
package app.background;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import billing.BillingManager;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

public final class ServiceProvider implements Function0 {
    public final int index;
    public final BaseViewModel owner;

    public ServiceProvider(BaseViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int serviceType = this.index;

        if (serviceType == 0) {
            return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferenceHolder.class), null, null);
        }
        if (serviceType == 1) {
            return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        }

        // owner.getKoin() throws IllegalStateException when Koin has not been started.
        return this.owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
    }
}
