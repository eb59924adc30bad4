/*
 * Runs the screen for one round of a pack: the intent gives the pack and whether turns are random,
 * the view model loads that pack's cards, and the players come from JSON in preferences or from
 * two defaults. pickPlayer moves the turn and commits a fragment transaction, while the two option
 * methods check the free-question limit of locked packs and then show step 1 or step 2 through
 * showFragment. Banner and interstitial ads load in onStart unless the user is ad-free or the pack
 * is unlocked. Both option methods do nothing until adsReady is true.
 */
package com.zenvalor.truthordare.ui.game

import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.content.Context
import android.content.Intent
import app.background.BaseActivity
import app.callback.GameCallback
import app.game.support.PackPlayerTransaction
import app.game2.QuestionFragment
import app.game2.UnlockCheck
import app.ui.init.LambdaHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvalor.truthordare.ui.upsell.UpsellActivity
import databinding.ActivityCardBinding
import app.ui.dialog.PackSettingsFragment as GameCountdownFragment
import java.util.Random
import java.util.concurrent.TimeUnit
import app.game.support.RateAndBillingAction
import app.util.SafeClickListener
import prefs.PreferenceHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.SimpleDialog as RatingDialog
import app.game.support.AdBannerLoader as BannerAdListener
import app.game.support.PhraseDeck as GameViewModel
import app.game.support.AdClosedCallback as InterstitialContentCallback
import app.game.support.InterstitialCallback as InterstitialLoadCallback

class GameActivity : BaseActivity<GameViewModel, ActivityCardBinding>(), GameCallback {

    /**
     * Resolved lazily by Koin's viewModel delegate on first access; getViewModel hands this same
     * instance to the base class.
     */
    private val deck: GameViewModel by viewModel()

    override fun getViewModel(): GameViewModel = deck
    /**
     * Set only in setupViews, so pickPlayer and getPlayers must not run before it, or the lateinit
     * read throws.
     */
    private lateinit var players: Players
    lateinit var packType: PackType
    /**
     * Turn position in sequential mode; setupViews starts it at the last index so that the first
     * advance wraps to 0.
     */
    private var memberIndex = 0
    /**
     * While this is null, showInterstitialAd only logs and shows nothing.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Gate for proceedWithAdFirst and proceedWithAdSecond; while false, both return at once and
     * the tap is dropped.
     */
    var adsReady = false

    private var randomMode = false

    var counter = 0

    /**
     * Last index drawn in random mode; pickPlayer redraws once on a repeat, and currentPlayerIndex
     * reports it when randomMode is on.
     */
    private var lastPickedIndex = 0

    var questionCount = 0

    /**
     * Gives whichever index the active mode last set, so callers need not know which mode is on.
     */
    val currentPlayerIndex: Int
        get() = if (randomMode) lastPickedIndex else memberIndex

    override fun createBinding() = ActivityCardBinding.inflate(layoutInflater)

    /**
     * The pack type must be read from the intent before the card load, the title switch and
     * onStart use packType; a missing EXTRA_PACK makes the cast fail here.
     */
    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        randomMode = intent.getBooleanExtra("EXTRA_RANDOM", false)
        binding.ivDice.visibility = if (intent.getBooleanExtra("EXTRA_RANDOM", false)) View.VISIBLE else View.INVISIBLE
        packType = intent.getSerializableExtra("EXTRA_PACK") as PackType
        // This observer calls the base back handling directly, so it skips the countdown check,
        // the custom pack reset and the rating prompt in onBackPressed.
        viewModel.backPressedEvent.observe(this) { super.onBackPressed() }
        viewModel.proceedEvent.observe(this) { proceedWithAdFirst() }
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadCardsForPack(packType)
        viewModel.preferences.run {
            // Read, add one and write back: a stored 3 becomes 4, and a missing value becomes 1.
            saveLong(this.prefs.getLong("packs_seen", 0) + 1, "packs_seen")
        }
        // Pair and group packs of the same level share one title string; a pack type not listed
        // keeps the layout's text.
        when (packType) {
            PackType.EASY -> binding.ftType.text = getString(R.string.light_big)
            PackType.SPICY_PAIR -> binding.ftType.text = getString(R.string.spark_big)
            PackType.SPICY_GROUP -> binding.ftType.text = getString(R.string.spark_big)
            PackType.HARD_PAIR -> binding.ftType.text = getString(R.string.hard_big)
            PackType.HARD_GROUP -> binding.ftType.text = getString(R.string.hard_big)
            PackType.EXTREME_PAIR -> binding.ftType.text = getString(R.string.crazy_big)
            PackType.EXTREME_GROUP -> binding.ftType.text = getString(R.string.crazy_big)
            PackType.CUSTOM -> binding.ftType.text = getString(R.string.custom_pack_big)
            PackType.UNDER_18 -> binding.ftType.text = getString(R.string.under_18)
            PackType.NY -> binding.ftType.text = getString(R.string.christmas)
            else -> {}
        }
        binding.ftName.isSelected = true

        val gson = Gson()
        // A missing or empty members value leaves two default players, the second marked GIRL.
        val json = viewModel.preferences.prefs.getString("members", "")
        players = if (json.isNullOrEmpty()) {
            val members = arrayListOf(
                PlayerModel(),
                PlayerModel().apply { male = Male.GIRL }
            )
            Players(members)
        } else {
            // Gson throws if the stored JSON is malformed, and setupViews stops there.
            gson.fromJson(viewModel.preferences.prefs.getString("members", ""), Players::class.java)
        }
        // With 3 players this is 2, and the first pickPlayer wraps it to 0; with an empty list it
        // is -1 and pickPlayer shows the error text.
        memberIndex = players.members.size - 1
        binding.ivBack.setOnClickListener(SafeClickListener {
            onBackPressed()
        })
        // The first turn is chosen during setup, so the name shows before any tap.
        pickPlayer(intent.getSerializableExtra("EXTRA_PACK") as PackType)
    }

    /**
     * Shows only if the user has not rated and more than six days have passed since the stored
     * time; with no stored time the gap is the whole epoch time, so the first call always
     * qualifies. Last shown 7 days ago gives true, 5 days gives false. The time is saved before
     * show(), and a true result tells onBackPressed to stop.
     */
    fun showRatingDialog(): Boolean {
        val isRated = viewModel.preferences.prefs.getBoolean("WAS_RATED", false)
        val currentTimeMillis = System.currentTimeMillis()
        if (!isRated && (currentTimeMillis - viewModel.preferences.prefs.getLong(
                "TIME_FROM_DIALOG_SHOWN", 0
            )) > TimeUnit.DAYS.toMillis(6)
        ) {
            val ratingDialog = RatingDialog(this, RateAndBillingAction(this, 0), 5)
            viewModel.preferences.saveLong(System.currentTimeMillis(), "TIME_FROM_DIALOG_SHOWN")
            ratingDialog.show()
            return true
        }
        return false
    }

    fun getPlayers() = players

    /** What the ad and rating callbacks reach: the app's preferences. */
    fun getAppComponent() = AppComponent(viewModel.prefs)

    /**
     * A new wrapper round the preferences is made on each getAppComponent call.
     */
    class AppComponent(val preferences: PreferenceHolder)

    //Game player picker
    fun pickPlayer(type: PackType) {
        // Fewer than one player shows the error text but still commits the transaction below. In
        // random mode with 3 players and a last pick of 1, a draw of 1 is drawn again once, so a
        // repeat can still happen. In sequential mode with 3 players, index 2 wraps to 0 and index
        // 0 goes to 1.
        val playersCount = players.members.size
        if (playersCount < 1) {
            binding.ftName.text = getString(R.string.error)
        } else if (randomMode) {
                var randomIndex = Random().nextInt(playersCount)
                if (randomIndex == lastPickedIndex) {
                    randomIndex = Random().nextInt(playersCount)
                }
                binding.ftName.text = players.members[randomIndex].name
                lastPickedIndex = randomIndex
        } else {
            memberIndex = if (memberIndex != players.members.size - 1) memberIndex + 1 else 0
            binding.ftName.text = players.members[memberIndex].name
        }
        // Each call commits a new transaction built by LambdaHandler from 6 and the pack type.
        supportFragmentManager.beginTransaction().also { LambdaHandler(6, type).invoke(it) }.commit()
    }

    /**
     * The step number goes to PackPlayerTransaction unchanged: the option methods pass 1 or 2.
     */
    fun showFragment(step: Int,type: PackType){
        supportFragmentManager.beginTransaction().also { PackPlayerTransaction(step, this@GameActivity, type).invoke(it) }.commit()
    }

    /**
     * Runs on every onStart without ads, so MobileAds.initialize and a new banner view come each
     * time; the view is added to flAds before loadAd, so it has a place in the layout when the
     * result arrives.
     */
    fun loadBannerAd() {
        // Mobile Ads SDK initialization
        MobileAds.initialize(this)
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(getString(R.string.admob_banner_id))
        val adRequest = AdRequest.Builder().build()
        adView.setAdListener(BannerAdListener(this, 0))
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        // onStart loads a banner each time the screen comes back: the new one replaces the old.
        binding.flAds.removeAllViews()
        binding.flAds.addView(adView, params)
        adView.loadAd(adRequest)
    }

    /**
     * The load runs in the background, and its result goes to InterstitialLoadCallback, not to
     * this method.
     */
    fun loadInterstitialAd() {
        val adUnitId = getString(R.string.admob_interstitial_id)
        InterstitialAd.load(this, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(this, 0))
    }

    /**
     * Leads to step 2. Spicy packs allow up to 16 counted questions and hard or extreme packs up
     * to 6 unless the level is unlocked or the user is ad-free: with questions_hard at 7 and
     * nothing unlocked the limit dialog shows, and at 6 step 2 shows. Other packs always go on.
     */
    fun proceedWithAdFirst() {
        if (!adsReady) return
        // The pack is read from the intent again, not from packType, and every branch below passes
        // that value to showFragment.
        when (intent.getSerializableExtra("EXTRA_PACK") as PackType) {
            PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                viewModel.run {
                    if ((unlocks.isSpicyUnlocked() || unlocks.isAdFree()).not() && unlocks.prefs.getInt(
                            "questions_spicy", 0
                        ) > 16
                    ) showLimitDialog() else {
                        showFragment(2, intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    }
                }
            }
            PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                viewModel.run {
                    if ((unlocks.isHardUnlocked() || unlocks.isAdFree()).not() && unlocks.prefs.getInt(
                            "questions_hard", 0
                        ) > 6
                    ) showLimitDialog() else {
                        showFragment(2, intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    }
                }
            }
            PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                viewModel.run {
                    if ((unlocks.isExtremeUnlocked() || unlocks.isAdFree()).not() && unlocks.prefs.getInt(
                            "questions_extreme", 0
                        ) > 6
                    ) showLimitDialog() else {
                        showFragment(2, intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    }
                }
            }
            else -> {
                showFragment(2, intent.getSerializableExtra("EXTRA_PACK") as PackType)
            }
        }
    }

    /**
     * The same limits as proceedWithAdFirst, with the test reversed so that passing comes first,
     * lead to step 1: questions_spicy at 16 still passes, and 17 shows the limit dialog.
     */
    fun proceedWithAdSecond() {
        if (!adsReady) return
        when (intent.getSerializableExtra("EXTRA_PACK") as PackType) {
            PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                viewModel.run {
                    if ((unlocks.isSpicyUnlocked() || unlocks.isAdFree()) || unlocks.prefs.getInt(
                            "questions_spicy", 0
                        ) <= 16
                    ) {
                        showFragment(1, intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    } else showLimitDialog()
                }
            }
            PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                viewModel.run {
                    if ((unlocks.isHardUnlocked() || unlocks.isAdFree()) || unlocks.prefs.getInt(
                            "questions_hard", 0
                        ) <= 6
                    ) {
                        showFragment(1, intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    } else showLimitDialog()
                }
            }
            PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                viewModel.run {
                    if ((unlocks.isExtremeUnlocked() || unlocks.isAdFree()) || unlocks.prefs.getInt(
                            "questions_extreme", 0
                        ) <= 6
                    ) {
                        showFragment(1, intent.getSerializableExtra("EXTRA_PACK") as PackType)
                    } else showLimitDialog()
                }
            }
            else -> {
                showFragment(1, intent.getSerializableExtra("EXTRA_PACK") as PackType)
            }
        }
    }

    /**
     * Skipped while the activity is finishing, so no dialog is attached to a closing window; the
     * dialog's action closes the game.
     */
    fun showLimitDialog() {
        if (!isFinishing) {
            val ratingDialog = RatingDialog(
                this,
                { finish() },
                2
            )
            ratingDialog.show()
        }
    }

    /**
     * Attaches the content callback when an ad is present; with none it logs and the game goes on.
     */
    fun showInterstitialAd() {
        val ad = interstitialAd
        if (ad != null) {
            val contentCallback = InterstitialContentCallback(this)
            // The content callback is attached before show(this) is called.
            ad.setFullScreenContentCallback(contentCallback)
        }
        if (interstitialAd != null) interstitialAd?.show(this) else Log.d("Ads", "Nothing to show")
    }

    //Handle back press
    override fun onBackPressed() {
        // On the countdown fragment, back gives the next player's turn and does not leave the
        // screen.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        if (currentFragment is GameCountdownFragment) {
            pickPlayer(intent.getSerializableExtra("EXTRA_PACK") as PackType)
        } else {
            // The custom pack is reset before leaving, but not when leaving is only delayed by the
            // rating prompt.
            if (packType == PackType.CUSTOM) viewModel.resetCustomPack()
            // The game ends here: the rating prompt comes first when it is due.
            if (showRatingDialog()) return
            super.onBackPressed()
        }
    }

    /**
     * Runs on each return to the screen. Ad-free users and unlocked packs hide flAds. EASY,
     * UNDER_18 and NY always load ads. Pack types not listed keep flAds as it is.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.unlocks.isAdFree()) {
            binding.flAds.visibility = View.GONE
        } else {
            when (packType) {
                PackType.EASY, PackType.UNDER_18, PackType.NY -> {
                    loadBannerAd()
                    loadInterstitialAd()
                }
                PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                    if (viewModel.unlocks.isSpicyUnlocked()) binding.flAds.visibility = View.GONE
                    else {
                        loadBannerAd()
                        loadInterstitialAd()
                    }
                }
                PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                    if (viewModel.unlocks.isHardUnlocked()) binding.flAds.visibility = View.GONE
                    else {
                        loadBannerAd()
                        loadInterstitialAd()
                    }
                }
                PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                    if (viewModel.unlocks.isExtremeUnlocked()) binding.flAds.visibility = View.GONE
                    else {
                        loadBannerAd()
                        loadInterstitialAd()
                    }
                }
                PackType.CUSTOM -> {
                    if (viewModel.unlocks.isCustomUnlocked()) binding.flAds.visibility = View.GONE
                    else {
                        loadBannerAd()
                        loadInterstitialAd()
                    }
                }
                else -> {}
            }
        }
        // With no ads for this user the round goes on at once; otherwise the interstitial load
        // sets it.
        if (binding.flAds.visibility == View.GONE) adsReady = true
    }

    /** Truth: step 1. */
    fun pickFirstOption() = proceedWithAdSecond()

    /** Dare: step 2. */
    fun pickSecondOption() = proceedWithAdFirst()

    /** The next player of this pack. */
    fun startGame(type: PackType) = pickPlayer(type)

    /**
     * Shows the loaded interstitial, or logs when none is loaded.
     */
    fun showAd() = showInterstitialAd()

    /**
     * Starts the next load at once, so a later showAd has an ad.
     */
    fun onInterstitialClosed() = loadInterstitialAd()

    /**
     * The pack type goes along as EXTRA_TYPE.
     */
    fun showPaywall() {
        startActivity(Intent(this, UpsellActivity::class.java).putExtra("EXTRA_TYPE", packType))
    }

    /** The fragment saves `IS_CUSTOM_INCLUDED`; the next card reads it. */
    override fun onCustomIncludedChanged(included: Boolean) {
    }

    /**
     * 1 another pack, 2 custom pack, 3/4 the truth options and 5/6 the dare options (add the typed
     * text as the player's own question or task), 7/8 the limit prompt (boy/girl).
     */
    override fun onPackSelected(key: Int) {
        // Only the fragment in flContainer is checked, so keys 3 to 6 do nothing when another
        // fragment is showing.
        val fragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        when (key) {
            2 -> {
                // The new game keeps the random setting, and finish() removes this screen so back
                // does not return to the old pack.
                startActivity(newIntent(this, PackType.CUSTOM, randomMode))
                finish()
            }
            3, 4 -> if (fragment is QuestionFragment) UnlockCheck(fragment, 1).invoke()
            5, 6 -> if (fragment is QuestionFragment) UnlockCheck(fragment, 2).invoke()
            // Both limit prompt keys open the same paywall for this pack.
            7, 8 -> showPaywall()
            else -> onBackPressed()
        }
    }

    companion object {
        @JvmField
        var initFlag = 0

        /**
         * Writes the two keys that setupViews and the option methods read; the pack travels as a
         * Serializable extra.
         */
        @JvmStatic
        fun newIntent(context: Context, type: PackType, random: Boolean): Intent =
            Intent(context, GameActivity::class.java)
                .putExtra("EXTRA_PACK", type)
                .putExtra("EXTRA_RANDOM", random)
    }
}
