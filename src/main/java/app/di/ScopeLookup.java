/*
 * Wraps the Koin scope attached to an Android component in a DependencyScope, building a new
 * wrapper on each call.
 */
package app.di;

import android.content.ComponentCallbacks;

import di.DependencyScope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** The Koin scope of an Android component. */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static DependencyScope scopeOf(ComponentCallbacks component) {
        return new DependencyScope(AndroidKoinScopeExtKt.getKoinScope(component));
    }
}
