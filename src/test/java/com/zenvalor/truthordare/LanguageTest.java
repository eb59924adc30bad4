/*
 * Tests LanguageActivity in its two entry modes, chosen by the boolean extra
 * "extra_from_boarding": the first run and the settings screen. Each test builds the screen with
 * that extra, clicks a language view, and checks the "LANGUAGE" key in the preferences file
 * "AppName" and the intent started next. The current language is shown at alpha 1.0 and the other
 * languages at 0.7.
 */
package com.zenvalor.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import databinding.LanguageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends AppTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE);
    }

    /**
     * The extra sets the mode: true for the first run, false when opened from the settings.
     */
    private static LanguageActivity open(boolean fromBoarding) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("extra_from_boarding", fromBoarding);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    @Test
    public void choosingALanguageOnTheFirstRunStoresItAndGoesOn() {
        LanguageActivity activity = open(true);
        LanguageBinding binding = (LanguageBinding) activity.getBinding();
        assertEquals("Choose a language", binding.tvTitle.getText().toString());
        assertEquals(View.INVISIBLE, binding.ivBack.getVisibility());
        // On the first run, pressing back does not finish the screen, so a language has to be
        // chosen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Choosing German stores "de", marks a language as chosen, opens onboarding and finishes
        // this screen.
        binding.tvDeutch.performClick();

        assertEquals("de", prefs().getString("LANGUAGE", null));
        assertTrue(prefs().getBoolean("is_language_choosed", false));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromTheSettingsTheScreenShowsTheNewLanguage() {
        LanguageActivity activity = open(false);
        LanguageBinding binding = (LanguageBinding) activity.getBinding();
        assertEquals("Language", binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.ivBack.getVisibility());

        binding.tvFrench.performClick();

        assertEquals("fr", prefs().getString("LANGUAGE", null));
        // From the settings, a choice restarts LanguageActivity itself, with the flag still false,
        // so the screen is rebuilt in the new language.
        Intent reload = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), reload.getComponent().getClassName());
        assertFalse(reload.getBooleanExtra("extra_from_boarding", true));
        // Building a screen from the restart intent shows French highlighted and English dimmed.
        LanguageBinding shown = (LanguageBinding) Robolectric.buildActivity(LanguageActivity.class, reload).setup().get().getBinding();
        assertEquals(1.0f, shown.tvFrench.getAlpha(), 0f);
        assertEquals(0.7f, shown.tvEnglish.getAlpha(), 0f);
    }

    @Test
    public void anUnknownLanguageHighlightsEnglish() {
        // An unrecognised code such as "xx" falls back to highlighting English.
        prefs().edit().putString("LANGUAGE", "xx").commit();
        LanguageBinding binding = (LanguageBinding) open(false).getBinding();
        assertEquals(1.0f, binding.tvEnglish.getAlpha(), 0f);
        assertEquals(0.7f, binding.tvDeutch.getAlpha(), 0f);
    }
}
