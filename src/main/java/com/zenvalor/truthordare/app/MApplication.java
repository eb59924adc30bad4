package com.zenvalor.truthordare.app;

import android.app.Application;

import initializer.AppInitializer;

import io.realm.Realm;

import org.koin.core.context.GlobalContext;

import setup.ModuleDeclaration;

/**
 * Koin's container is started here, and Realm is initialized only after every module is declared.
 */
public final class MApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        AppInitializer.initialize(this);
        ModuleDeclaration declaration = new ModuleDeclaration(2, this);
        // The dependency container may only be started once per process
        // (a second start throws KoinAppAlreadyStartedException). The container is stored before
        // modules are declared and eager instances are built
        // only once every module has been loaded.
        GlobalContext.INSTANCE.startKoin(declaration);
        Realm.init(this);
    }
}
