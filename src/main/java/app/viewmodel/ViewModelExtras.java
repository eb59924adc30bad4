package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras of a view model owner. */
public final class ViewModelExtras {
    public final CreationExtras extras;

    public ViewModelExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
