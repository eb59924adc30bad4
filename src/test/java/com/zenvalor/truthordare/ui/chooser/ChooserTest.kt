/*
 * Robolectric tests of ChooserActivity, the six-page pack chooser. They cover which page opens
 * first, which pack and random flag each button sends to GameActivity, and when the hard pack's
 * unlock dialog shows instead of the game. They also cover the player and settings icons, the
 * one-time loyalty dialog and the reload after a language change. Each test starts from the
 * preferences that startDependencies writes and opens the activity through open, which idles the
 * main looper so posted work has run. started and nextGame take the next started intent off the
 * queue and check its target, so each intent is read once.
 */
package com.zenvalor.truthordare.ui.chooser

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.dialog.SimpleDialog
import billing.BillingManager
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity
import com.zenvalor.truthordare.ui.game.GameActivity
import com.zenvalor.truthordare.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceHolder
import prefs.PreferenceStore
import secureprefs.DefaultCipher
import secureprefs.EncryptionConfig
import secureprefs.SecurePreferences
import secureprefs.config.ConfigBuilder
import secureprefs.crypto.DerivedKeyProvider
import secureprefs.hash.PrefNameHasher
import secureprefs.key.KeyHolder
import secureprefs.protocol.EncryptionProtocol
import support.handler.SelectedHandler
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooserTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The activity reads this same "AppName" file, so tests write keys here before opening or
     * clicking.
     */
    private val prefs = app.getSharedPreferences("AppName", Context.MODE_PRIVATE)

    @Before
    fun startDependencies() {
        // Builds a PreferenceStore over SecurePreferences on the "secure" file, so that
        // BillingManager and the activity can resolve it from Koin.
        val keys = KeyHolder().apply { keyProvider = DerivedKeyProvider(ByteArray(8), SecureRandom()) }
        val protocol = EncryptionProtocol(EncryptionConfig(ConfigBuilder().apply { cipher = DefaultCipher() }), keys,
            PrefNameHasher(ByteArray(8)), SecureRandom(), emptyList<Any>())
        val store = PreferenceStore(SecurePreferences(app.getSharedPreferences("secure", 0), protocol, SelectedHandler(0)))
        // stopKoin first clears any context left by an earlier test, since startKoin fails while
        // one is running; stop repeats it after each test.
        stopKoin()
        startKoin {
            modules(module {
                single { PreferenceHolder(prefs) }
                single { store }
                single { BillingManager(app, store) }
            })
        }
        // A fresh start: the loyalty offer not yet due, the notifications prompt already seen.
        prefs.edit().putLong("START_TIME", System.currentTimeMillis()).putBoolean("notifications_dialog", true).commit()
    }

    @After
    fun stop() = stopKoin()

    /**
     * setup drives the activity through create, start, resume and visible, and the idle then runs
     * what those steps posted before the test inspects it.
     */
    private fun open(): ActivityController<ChooserActivity> =
        Robolectric.buildActivity(ChooserActivity::class.java).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun page(a: ChooserActivity, i: Int) = a.pagerAdapter!!.getItem(i)

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so a second call sees the
     * following one; a wrong target fails at the class-name check.
     */
    private fun started(a: ChooserActivity, cls: Class<*>) =
        shadowOf(a).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    private fun nextGame(a: ChooserActivity) = started(a, GameActivity::class.java)

    @Test
    fun swipingShowsEachPage() {
        val activity = open().get()
        // The pager opens on page 2, not page 0.
        assertEquals(2, activity.binding.viewPager.currentItem)
        for (i in 0..5) {
            activity.binding.viewPager.currentItem = i
            // Idling lets the page change settle, so the fragment of page i has been resumed.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, activity.binding.viewPager.currentItem)
            assertTrue(page(activity, i).isResumed)
        }
        assertEquals(6, activity.pagerAdapter!!.count)
    }

    @Test
    fun packButtonsStartTheGame() {
        val activity = open().get()
        // Each case gives a page index, a button id and the pack that button must send; pages 2 to
        // 4 each have a pair button and a group button.
        val cases = listOf(
            Triple(0, R.id.pack_play, PackType.EASY), Triple(1, R.id.pack_play, PackType.UNDER_18),
            Triple(2, R.id.ll_choice_pair, PackType.SPICY_PAIR), Triple(2, R.id.ll_hard_mode_buttons, PackType.SPICY_GROUP),
            Triple(3, R.id.ll_choice_pair, PackType.HARD_PAIR), Triple(3, R.id.ll_hard_mode_buttons, PackType.HARD_GROUP),
            Triple(4, R.id.ll_choice_pair, PackType.EXTREME_PAIR), Triple(4, R.id.ll_hard_mode_buttons, PackType.EXTREME_GROUP),
            Triple(5, R.id.pack_play, PackType.CUSTOM)
        )
        for ((index, button, pack) in cases) {
            val view = page(activity, index).requireView()
            // The random-order toggle counts for the one-button packs and the group games.
            view.findViewById<CheckBox>(R.id.pack_toggle)?.isChecked = true
            // Both lookups use ?. because not every page has these check boxes; where one is
            // missing, the click still goes ahead.
            view.findViewById<CheckBox>(R.id.cb_saved_members)?.isChecked = true
            view.findViewById<android.view.View>(button)!!.performClick()
            val intent = nextGame(activity)
            assertEquals(pack, intent.getSerializableExtra("EXTRA_PACK"))
            // Random is expected only for group buttons and for one-button packs other than
            // CUSTOM: EASY from pack_play gives true, SPICY_PAIR from ll_choice_pair gives false
            // even with the toggle checked, and CUSTOM gives false.
            assertEquals(button != R.id.ll_choice_pair && pack != PackType.CUSTOM, intent.getBooleanExtra("EXTRA_RANDOM", false))
        }
    }

    @Test
    fun hardPackOpensTheUnlockDialogAtSixQuestions() {
        // With five hard questions counted, the pair game still starts and no dialog shows.
        prefs.edit().putInt("questions_hard", 5).commit()
        val activity = open().get()
        page(activity, 3).requireView().findViewById<android.view.View>(R.id.ll_choice_pair)!!.performClick()
        assertEquals(PackType.HARD_PAIR, nextGame(activity).getSerializableExtra("EXTRA_PACK"))
        assertNull(ShadowDialog.getLatestDialog())

        // The counter changes while the activity is open, so the check happens at click time: at
        // six, the group button starts nothing and shows a SimpleDialog.
        prefs.edit().putInt("questions_hard", 6).commit()
        page(activity, 3).requireView().findViewById<android.view.View>(R.id.ll_hard_mode_buttons)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SimpleDialog && dialog.isShowing)
    }

    @Test
    fun iconsOpenPlayersAndSettingsInsteadOfTheChooser() {
        // Each icon gets a fresh activity, because every click finishes the activity it was made
        // on.
        for ((icon, screen) in listOf(R.id.ivMembers to EditMembersActivity::class.java, R.id.ivSettings to SettingsActivity::class.java)) {
            val activity = open().get()
            activity.findViewById<android.view.View>(icon)!!.performClick()
            started(activity, screen)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun loyaltyOfferShowsOnceAfter28Days() {
        // 27 and 29 days lie on either side of the 28-day mark; 27 gives no dialog.
        prefs.edit().putLong("START_TIME", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(27)).commit()
        open()
        assertNull(ShadowDialog.getLatestDialog())

        prefs.edit().putLong("START_TIME", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29)).commit()
        open()
        val dialog = ShadowDialog.getLatestDialog() as SimpleDialog
        assertEquals(3, dialog.variant)
        assertEquals(app.getString(R.string.dialog_loyalty_message), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // The flag is stored under this exact key spelling, and it is what keeps the third open
        // below from showing the offer again.
        assertTrue(prefs.getBoolean("IS_LOAYLTY_DIALOG_SHOWN", false))

        // reset clears ShadowDialog's record, so getLatestDialog stays null unless the next open
        // shows a dialog.
        ShadowDialog.reset()
        open()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun languageChangeReloads() {
        val controller = open()
        val activity = controller.get()
        // Pausing and stopping without finishing matches leaving the screen; restart then runs the
        // activity's language check.
        controller.pause().stop()
        assertFalse(activity.isFinishing)
        // Picks a language different from the stored one (the default "en" gives "de", and "de"
        // gives "fr"), so a change is always seen.
        prefs.edit().putString("LANGUAGE", if (prefs.getString("LANGUAGE", "en") == "de") "fr" else "de").commit()
        controller.restart()
        // On the change, the activity finishes itself and starts a new ChooserActivity.
        assertTrue(activity.isFinishing)
        started(activity, ChooserActivity::class.java)
    }
}
