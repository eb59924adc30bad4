/*
 * Robolectric tests of the ads in GameActivity for free and paying players, and of the rating
 * prompt shown on leaving a round. Each test opens an EASY round without random order through
 * open, which seeds phrases and idles the main looper so that the ad-load results AdView and
 * InterstitialAd post have arrived. click first moves the looper's clock on by a second, then
 * clicks and idles; questions plays from the truth button through the given number of cards.
 * interstitialAd is compared by identity: a new object means the previous one was shown and a
 * fresh one loaded.
 */
package com.zenvalor.truthordare.ui.game

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.dialog.OptionDialog
import app.dialog.SimpleDialog
import com.google.android.gms.ads.AdView
import com.zenvalor.truthordare.AppTest
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.data.enums.PhrasesType
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceStore
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Ads for non-paying players (banner, interstitial every 12 questions, purchase offer) and the rating prompt. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    /**
     * The activity keeps its dialog timestamps and the rating flag in this file.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE)
    private lateinit var controller: ActivityController<GameActivity>
    private lateinit var activity: GameActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): GameActivity {
        phrases(PhrasesType.EASY)
        controller = Robolectric.buildActivity(GameActivity::class.java,
            GameActivity.newIntent(RuntimeEnvironment.getApplication(), PackType.EASY, false)).setup()
        activity = controller.get()
        idle()
        return activity
    }

    private fun click(id: Int) {
        // Moves the main looper's clock on by one second and runs whatever falls due before each
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Plays up to the n-th question of the round. */
    private fun questions(n: Int) {
        // One truth click, then n - 1 next clicks, so questions(12) leaves the twelfth card on
        // screen.
        click(R.id.tvTruth)
        repeat(n - 1) { click(R.id.nextButton) }
    }

    private fun ads() = activity.findViewById<FrameLayout>(R.id.flAds)!!

    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    @Test
    fun freeUserLoadsBothAds() {
        open()
        assertEquals(View.VISIBLE, ads().visibility)
        assertTrue(ads().getChildAt(0) is AdView)
        assertNotNull(activity.interstitialAd)
    }

    @Test
    fun returningToTheGameKeepsOneBanner() {
        open()
        // A full stop-and-return cycle, after which the banner must not have been added to flAds a
        // second time.
        controller.pause().stop().restart().start().resume()
        assertEquals(1, ads().childCount)
    }

    @Test
    fun payingUserLoadsNoAds() {
        // Writing "flv" to the Koin store before opening makes this a paying player.
        GlobalContext.get().get<PreferenceStore>().putBoolean("flv", true)
        open()
        assertEquals(View.GONE, ads().visibility)
        assertEquals(0, ads().childCount)
        assertNull(activity.interstitialAd)
        questions(1) // the round goes on without ads
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.flContainer)?.view)
    }

    @Test
    fun interstitialShowsAtQuestion13AndOffersThePurchase() {
        open()
        val first = activity.interstitialAd
        questions(12)
        // Twelve cards in, the first interstitial is still unused and no offer has shown.
        assertSame(first, activity.interstitialAd)
        assertNull(ShadowDialog.getLatestDialog())
        // The thirteenth card shows the interstitial; its shown and dismissed callbacks are
        // posted, and the idle in click runs them.
        click(R.id.nextButton)
        assertNotSame(first, activity.interstitialAd) // shown, closed, and the next one loaded
        val offer = ShadowDialog.getLatestDialog() as OptionDialog
        assertTrue(offer.isShowing)
        // On this offer, the close button is the one that leads to BillingActivity.
        offer.findViewById<View>(R.id.close)!!.performClick()
        assertEquals(BillingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchaseOfferWaitsSixDays() {
        // An offer five days ago falls within the six-day wait, so the ad still shows but no offer
        // follows it.
        prefs.edit().putLong("TIME_FROM_DIALOG_ADS_SHOWN", daysAgo(5)).commit()
        open()
        val first = activity.interstitialAd
        questions(13)
        assertNotSame(first, activity.interstitialAd)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun ratingPromptShowsOnceInSixDays() {
        open()
        questions(1)
        click(R.id.ivBack)
        val prompt = ShadowDialog.getLatestDialog() as SimpleDialog
        assertEquals(5, prompt.variant)
        assertFalse(activity.isFinishing)
        prompt.findViewById<View>(R.id.negative)!!.performClick()
        click(R.id.ivBack)
        // After the first prompt, a second back shows no new dialog and ends the game.
        assertSame(prompt, ShadowDialog.getLatestDialog())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratingStoresWasRated() {
        // Seven days since the last prompt lets it show again; without the key it shows as well,
        // as the test above relies on.
        prefs.edit().putLong("TIME_FROM_DIALOG_SHOWN", daysAgo(7)).commit()
        open()
        questions(1)
        click(R.id.ivBack)
        // Close on this prompt stores WAS_RATED and starts a VIEW intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close)!!.performClick()
        assertTrue(prefs.getBoolean("WAS_RATED", false))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
