/*
 * Adapts one ComponentActivity to the host interfaces it implements, answering each call by
 * reading from or delegating to that activity. The state registry, lifecycle registry and view
 * lookup all come from that same activity, while the Handler and SheetController are created fresh
 * for each host.
 */
package app.activity;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.U_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.internal.measurement.H1_2;

import registry.StateRegistry;

import savedstate.StateRegistryOwner;

import screens.ComponentActivity;

public final class ActivityHost extends H1_2 implements V_2, r_2, StateRegistryOwner, AttachListener {
    public final ComponentActivity activity;
    public final ComponentActivity viewModelOwner;
    public final ComponentActivity savedStateOwner;
    public final Handler handler;
    public final SheetController backPressedDispatcher;

    public ActivityHost(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        // The no-argument Handler binds to the looper of the constructing thread, so the host must
        // be built on a thread that has one.
        Handler handler = new Handler();
        this.viewModelOwner = componentActivity;
        this.savedStateOwner = componentActivity;
        this.handler = handler;
        this.backPressedDispatcher = new SheetController();
    }

    @Override
    public final StateRegistry getStateRegistry() {
        return (StateRegistry) this.activity.savedStateController.registry;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final U_2 h() {
        return this.activity.h();
    }

    @Override
    public final t_2 i() {
        return this.activity.lifecycleRegistry;
    }

    @Override
    public final View r(int i) {
        return this.activity.findViewById(i);
    }

    @Override
    public final boolean s() {
        // peekDecorView returns the decor view only if it already exists and never creates it, so
        // this reports false until the window has its content view.
        Window window = this.activity.getWindow();
        return (window == null || window.peekDecorView() == null) ? false : true;
    }
}
