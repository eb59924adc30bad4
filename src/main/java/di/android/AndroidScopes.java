package di.android;

import android.content.Context;

import di.DependencyScope;

import org.koin.android.ext.koin.ModuleExtKt;

/** The Android context registered in Koin by the application. */
public final class AndroidScopes {
    private AndroidScopes() {
    }

    public static Context contextOf(DependencyScope scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }
}
