package com.zenvalor.truthordare.app;

import android.app.Application;

import com.google.android.gms.internal.measurement.m0_2;

import di.AppInjector;

import initializer.AppInitializer;

import io.realm.Realm;

import org.koin.core.error.KoinAppAlreadyStartedException;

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
        synchronized (m0_2.L) {
            AppInjector injector = new AppInjector();
            if (m0_2.M != null) {
                throw new KoinAppAlreadyStartedException();
            }
            // The container is stored before modules are declared and eager instances are built
            // only once every module has been loaded.
            m0_2.M = injector.container;
            declaration.invoke(injector);
            injector.createEagerInstances();
        }
        Realm.init(this);
    }
}
