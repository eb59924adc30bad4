/*
 * Runs inside startKoin: it registers the application as Koin's Android context, then loads the
 * shared module list from AppModules.
 */
package setup;

import app.koin.modules.AppModules;

import L4.j;

import com.zenvalor.truthordare.app.MApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * The application's startKoin { } block: the Android context first, then the app's modules.
 */
public final class ModuleDeclaration implements Function1 {
    public final int kind;
    public final Object target;

    public ModuleDeclaration(int classType, Object obj) {
        this.kind = classType;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p) {
        MApplication mApplication = (MApplication) this.target;
        KoinApplication startKoin = (KoinApplication) p;
        j.e(startKoin, "$this$startKoin");
        // The context is registered before the modules are loaded, as the overview order
        // describes.
        KoinExtKt.androidContext(startKoin, mApplication);
        List list = AppModules.modules;
        startKoin.modules(list);
        // A Kotlin Function1 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
