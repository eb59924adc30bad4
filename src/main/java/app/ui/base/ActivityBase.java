package app.ui.base;

import android.content.ComponentCallbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ViewModelExtras;

/** What a screen hands to view model lookups: its store, its creation extras, its Koin scope. */
public interface ActivityBase extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory, ComponentCallbacks {
    default ViewModelExtras f() {
        return new ViewModelExtras(getDefaultViewModelCreationExtras());
    }
}
