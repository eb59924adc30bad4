/*
 * Finds the launcher activity through the package manager, runs it, and uses waitForNextActivity
 * to pump the main looper until it has started a screen. The first test then builds that screen,
 * gathers its visible texts with collectTexts and prints them. The second test fills the "AppName"
 * preferences one step at a time and relaunches SplashActivity after each step: a chosen language
 * leads to onboarding, a shown onboarding leads to MembersActivity, and saved members lead to
 * ChooserActivity. START_TIME is written on the first of these launches and keeps its value on the
 * later ones.
 */
package com.zenvalor.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;
import com.zenvalor.truthordare.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the manifest's launcher, as on a first run, follows it to the screen it opens
 * and prints that screen's visible texts (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTest {
    @Test
    public void firstRunOpensTheLanguageScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launch);
        // The class named in the launch intent is loaded by reflection and cast to Activity, so
        // the test follows whatever the manifest declares rather than a fixed class.
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = waitForNextActivity(launcher);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // A first launch marks the language screen as part of the onboarding flow.
        assertTrue(next.getBooleanExtra("extra_from_boarding", false));

        Activity screen = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // containsAll ignores order and any extra texts. The screen must at least show the title
        // and all ten language names.
        assertTrue(texts.containsAll(List.of("Choose a language", "English", "Deutsch", "Español", "Français", "Italiano",
                "Polski", "Português", "Русский", "Türkçe", "Українська")));
    }

    @Test
    public void aReturningUserGoesWhereTheyLeftOff() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("is_language_choosed", true).commit();
        assertEquals(OnBoardingActivity.class.getName(), launch().getComponent().getClassName());
        // The first launch stores a start time greater than zero.
        long startTime = prefs.getLong("START_TIME", 0L);
        assertTrue(startTime > 0L);

        prefs.edit().putBoolean("IS_BOARDING_SHOWN", true).commit();
        assertEquals(MembersActivity.class.getName(), launch().getComponent().getClassName());

        prefs.edit().putString("members", "{\"members\":[{\"male\":\"BOY\",\"name\":\"Ann\"},{\"male\":\"GIRL\",\"name\":\"Bo\"}]}").commit();
        assertEquals(ChooserActivity.class.getName(), launch().getComponent().getClassName());
        // Later launches leave the stored start time unchanged.
        assertEquals(startTime, prefs.getLong("START_TIME", 0L));
    }

    private static Intent launch() throws InterruptedException {
        return waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The launcher saves the phrases off the main thread first; runs the main looper until it moves on. */
    private static Intent waitForNextActivity(Activity launcher) throws InterruptedException {
        // Up to 200 tries with a 50 ms sleep each give the background save about ten seconds plus
        // idle time before the AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the launcher opened no screen");
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so texts inside
        // hidden containers are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons included; views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited depth-first in index order, so texts come out in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
