package com.zenvalor.truthordare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that run the app: the package gets a signing certificate, as an installed app
 * has (the secure store's key depends on it), and Koin, which the application starts, is stopped
 * after each test so that the next test's application can start it again.
 */
public abstract class AppTest {
    @Before
    public final void signPackage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("30820001")};
    }

    @After
    public final void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
