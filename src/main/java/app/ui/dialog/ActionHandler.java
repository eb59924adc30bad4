package app.ui.dialog;

import app.callbacks.ArgCallback;
import app.databinding.PackSettingsBinding;
import app.random.DefaultRandom;
import app.random.RandomSource;
import app.result.Done;
import app.runtime.Preconditions;
import app.ui.binding.BindingRoot;
import app.ui.callbacks.GameCallback;

import android.view.View;

import com.zenvalor.truthordare.ui.game.GameActivity;

/**
 * Mode 0 picks one of the two options at random. Any other mode toggles the switch in the settings
 * binding. Both modes return Done.
 */
public final class ActionHandler implements ArgCallback {
    public final int mode;
    public final PackSettingsFragment host;

    public ActionHandler(PackSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Done unit = Done.INSTANCE;
        PackSettingsFragment host = this.host;
        View view = (View) obj;
        switch (mode) {
            case 0: {
                DefaultRandom random = RandomSource.DEFAULT;
                // nextBoolean decides between the first and second option.
                if (RandomSource.PLATFORM.current().nextBoolean()) {
                    GameCallback callback = host.mCallback;
                    // Fails with an uninitialized error if mCallback was never set. Both branches
                    // need it.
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
                BindingRoot binding = host.binding;
                // Throws if the binding is null, so the view binding must exist when this runs.
                Preconditions.checkNotNull(binding);
                PackSettingsBinding packSettingsBinding = (PackSettingsBinding) binding;
                packSettingsBinding.switchControl.toggle();
                return unit;
            }
        }
    }
}
