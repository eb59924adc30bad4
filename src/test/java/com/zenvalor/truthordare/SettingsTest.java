/*
 * Drives SettingsActivity through an ActivityController kept in a field, so a test can pause,
 * stop, restart or destroy the screen and build a new one. click() performs a click and returns
 * the next started intent, or null if nothing started, and target() reduces that intent to the
 * short class name. Results are checked in the "AppName" preferences (skip_task, notifications,
 * theme_new, LANGUAGE), in dialogs found through ShadowDialog, and in the outgoing intents. The
 * last test also covers the documents that PrivacyActivity loads into its WebView.
 */
package com.zenvalor.truthordare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.zenvalor.truthordare.ui.privacyPolicy.PrivacyActivity;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
    /**
     * Each call to open() replaces the controller, so later lifecycle calls act on the most
     * recently opened screen.
     */
    private ActivityController<SettingsActivity> controller;

    private SettingsActivity open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        return controller.get();
    }

    private static SharedPreferences prefs(Activity a) {
        // Mode 0 is MODE_PRIVATE, the same file the other tests read through Context.MODE_PRIVATE.
        return a.getSharedPreferences("AppName", 0);
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click sees only what that
        // click started, or null.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String target(Intent i) {
        // The short class name is written relative to the app's package, for example
        // ".ui.chooser.ChooserActivity".
        return i.getComponent().getShortClassName();
    }

    @Test
    public void switchesStoreTheirKeysAndSurviveRestart() {
        SettingsActivity a = open();
        // Both switches start on: one click each stores false.
        click(a, R.id.llSkip);
        click(a, R.id.llNotifications);
        assertFalse(prefs(a).getBoolean("skip_task", true));
        assertFalse(prefs(a).getBoolean("notifications", true));
        ((CheckBox) a.findViewById(R.id.cbSkip)).setChecked(true);
        assertTrue(prefs(a).getBoolean("skip_task", false));
        click(a, R.id.llNotifications);
        assertTrue(prefs(a).getBoolean("notifications", false));
        // Turning notifications on requests the POST_NOTIFICATIONS permission.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Notifications are turned off again, so after the rebuild Skip shows checked and
        // Notifications unchecked.
        click(a, R.id.llNotifications);
        controller.pause().stop().destroy();
        SettingsActivity b = open();
        assertTrue(((CheckBox) b.findViewById(R.id.cbSkip)).isChecked());
        assertFalse(((CheckBox) b.findViewById(R.id.cbNotifications)).isChecked());
    }

    @Test
    public void themePickerStoresThemeAndRecreatedScreenUsesIt() {
        SettingsActivity a = open();
        click(a, R.id.llTheme);
        Dialog picker = ShadowDialog.getLatestDialog();
        View red = picker.findViewById(R.id.theme1003);
        // Picking a swatch only highlights it (alpha 1). Nothing is stored until the title view is
        // clicked.
        red.performClick();
        assertEquals(1f, red.getAlpha(), 0f);
        ((View) red.getParent().getParent()).findViewById(R.id.title).performClick();
        assertFalse(picker.isShowing());
        assertEquals(1003, prefs(a).getInt("theme_new", -1));
        // Runs the work posted after saving before the theme attribute is read from the
        // controller's current activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TypedValue v = new TypedValue();
        controller.get().getTheme().resolveAttribute(R.attr.colorStatusBar, v, true);
        assertEquals(0xFF5F0A0A, v.data); // AppTheme.Red
    }

    @Test
    public void infoDialogClosesOnItsButton() {
        click(open(), R.id.llInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The button inside the info dialog closes it.
        info.findViewById(R.id.btnSendFeedback).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void outwardIntents() {
        SettingsActivity a = open();
        Intent i = click(a, R.id.llPrivacyPolicy);
        assertEquals(".ui.privacyPolicy.PrivacyActivity", target(i));
        assertTrue(i.getBooleanExtra("extra_is_privacy", false));
        // The terms row opens the same PrivacyActivity, with the privacy flag set to false.
        assertFalse(click(a, R.id.llTerms).getBooleanExtra("extra_is_privacy", true));
        i = click(a, R.id.llLanguage);
        assertEquals(".ui.language.LanguageActivity", target(i));
        assertFalse(i.getBooleanExtra("extra_from_boarding", true));
        assertEquals(".ui.billingActivity.BillingActivity", target(click(a, R.id.llBilling)));
        i = click(a, R.id.llShare);
        // Sharing goes through a chooser: the title is carried as EXTRA_TITLE and the text-bearing
        // intent is wrapped in EXTRA_INTENT.
        assertEquals(a.getString(R.string.share_title), i.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.zenvalor.truthordare", click(a, R.id.llRateUs).getDataString());
        // The ivInsta intent names a package, so it opens in that app when the app is installed.
        assertEquals("com.instagram.android", click(a, R.id.ivInsta).getPackage());
        Intent mail = click(a, R.id.llWriteToUs).getParcelableExtra(Intent.EXTRA_INTENT);
        // Write-to-us is also a chooser, wrapping a mailto intent whose subject and body are
        // URL-encoded and whose body begins with version and device lines.
        assertTrue(mail.getDataString().startsWith("mailto:feedback%40mail.example?subject=Truth%20or%20Dare&body=App%20version%3A%2035.3.2%0ADevice%3A%20"));
        // The back arrow returns to ChooserActivity and finishes settings.
        assertEquals(".ui.chooser.ChooserActivity", target(click(a, R.id.ivBack)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutMarketOrInstagramAppRateShowsMessageAndInstagramOpensBrowser() {
        SettingsActivity a = open();
        // checkActivities(true) makes a start fail when no installed activity handles the intent.
        // The market link therefore starts nothing, and the screen shows a toast instead.
        shadowOf(a.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a browser for https VIEW intents, so the ivInsta click falls back to a plain
        // web intent without a package.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(browser, web);
        assertNull(click(a, R.id.llRateUs));
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
        Intent i = click(a, R.id.ivInsta);
        assertNull(i.getPackage());
        assertEquals("https://www.instagram.com/example_account/", i.getDataString());
    }

    @Test
    public void languageChangedElsewhereReloadsOnReturn() {
        SettingsActivity a = open();
        assertEquals("EN", ((TextView) a.findViewById(R.id.tvLocale)).getText().toString());
        // The screen is stopped before the language changes, so restart() runs the return path,
        // where the screen notices the new LANGUAGE, finishes and starts itself again.
        controller.pause().stop();
        prefs(a).edit().putString("LANGUAGE", "de").commit();
        controller.restart();
        assertTrue(a.isFinishing());
        assertEquals(".ui.settings.SettingsActivity", target(shadowOf(a).getNextStartedActivity()));
    }

    @Test
    public void privacyAndTermsLoadTheirDocuments() {
        PrivacyActivity p = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Without the extra the screen loads the privacy policy; Robolectric records the data last
        // passed to loadData.
        assertTrue(shadowOf((WebView) p.findViewById(R.id.webView)).getLastLoadData().data.contains("Privacy policy"));
        Intent terms = new Intent(p, PrivacyActivity.class).putExtra("extra_is_privacy", false);
        PrivacyActivity t = Robolectric.buildActivity(PrivacyActivity.class, terms).setup().get();
        assertTrue(shadowOf((WebView) t.findViewById(R.id.webView)).getLastLoadData().data.contains("Terms of use"));
        // The back arrow finishes the document screen.
        t.findViewById(R.id.ivBack).performClick();
        assertTrue(t.isFinishing());
    }
}
