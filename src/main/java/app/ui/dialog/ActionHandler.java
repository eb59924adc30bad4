/*
 * Lambda callback for the pack settings fragment that returns Unit and uses its argument only as a
 * cast to View. Mode 0 calls the fragment's game callback and picks the first or the second option
 * with even odds. Any other mode toggles the custom control in the fragment's binding.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function1;
import databinding.PackSettingsBinding;
import kotlin.Unit;
import kotlin.random.Random;
import app.runtime.Preconditions;
import androidx.viewbinding.ViewBinding;
import app.callback.GameCallback;

import android.view.View;

import com.zenvalor.truthordare.ui.game.GameActivity;

public final class ActionHandler implements Function1 {
    public final int mode;
    public final PackSettingsFragment host;

    public ActionHandler(PackSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PackSettingsFragment host = this.host;
        View view = (View) obj;
        switch (mode) {
            case 0: {
                // Each branch gets about half the calls. Both need mCallback to be set, or
                // throwUninitialized is called, and both need the callback to be a GameActivity,
                // or the cast throws ClassCastException.
                if (Random.Default.nextBoolean()) {
                    GameCallback callback = host.mCallback;
                    if (callback == null) {
                        Preconditions.throwUninitialized("mCallback");
                        throw null;
                    }
                    GameActivity gameActivity = (GameActivity) callback;
                    gameActivity.pickFirstOption();
                } else {
                    GameCallback callback = host.mCallback;
                    if (callback == null) {
                        Preconditions.throwUninitialized("mCallback");
                        throw null;
                    }
                    GameActivity gameActivity2 = (GameActivity) callback;
                    gameActivity2.pickSecondOption();
                }
                return unit;
            }
            default: {
                ViewBinding binding = host.binding;
                // checkNotNull throws if the binding is null, so this mode must only fire after
                // the fragment has set its binding.
                Preconditions.checkNotNull(binding);
                PackSettingsBinding packSettingsBinding = (PackSettingsBinding) binding;
                packSettingsBinding.custom.toggle();
                return unit;
            }
        }
    }
}
