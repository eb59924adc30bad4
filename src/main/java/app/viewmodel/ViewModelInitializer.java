/*
 * Resolves one of three purchase-screen view models through Koin when invoked, scoped to the given
 * activity. The kind fixed at construction decides which class invoke returns.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;
import com.zenvalor.truthordare.ui.lockGate.LockGateViewModel;
import com.zenvalor.truthordare.ui.loyalty.LoyaltyViewModel;
import com.zenvalor.truthordare.ui.upsell.UpsellViewModel;

/** Koin's `by viewModel()` for the purchase screens: 12 lock gate, 13 loyalty, 20 upsell. */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelInitializer(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Any kind other than 12 or 13 falls through to upsell, so 20 and any unknown value both
        // give UpsellViewModel.
        switch (this.kind) {
            case 12:
                return resolve(activity, LockGateViewModel.class);
            case 13:
                return resolve(activity, LoyaltyViewModel.class);
            default:
                return resolve(activity, UpsellViewModel.class);
        }
    }

    public static ViewModel resolve(ComponentActivity activity, Class<? extends ViewModel> type) {
        // Resolving through the activity's ViewModelStore means repeated calls in one activity
        // return the stored instance, even though Koin registers these types as factories.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(type), activity.getViewModelStore(), null,
                activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
    }
}
