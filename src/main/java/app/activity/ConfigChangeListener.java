/*
 * Reacts to a Configuration (kind 0) or an Intent (any other kind) by telling the activity's
 * fragments that state is no longer saved; the value is only cast, so one of the wrong type throws
 * ClassCastException.
 */
package app.activity;

import android.content.Intent;
import android.content.res.Configuration;

import consumer.Consumer;

import screens.ComponentActivity;

public final class ConfigChangeListener implements Consumer {
    public final int kind;
    public final ComponentActivity activity;

    public ConfigChangeListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                this.activity.fragments.noteStateNotSaved();
                return;
            }
            default: {
                Intent intent = (Intent) obj;
                this.activity.fragments.noteStateNotSaved();
                return;
            }
        }
    }
}
