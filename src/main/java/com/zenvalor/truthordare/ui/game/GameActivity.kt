package com.zenvalor.truthordare.ui.game

import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import c4.i0_2
import c8.BaseActivity
import com.google.android.gms.internal.ads.bh
import com.google.android.gms.internal.ads.di
import com.google.android.gms.internal.ads.om
import com.google.android.gms.internal.ads.xn
import com.google.android.gms.internal.measurement.r4_2
import com.google.gson.Gson
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import e4.a_2
import e8.ActivityCardBinding
import j9.GameCountdownFragment
import java.util.Random
import java.util.concurrent.TimeUnit
import k8.ViewModelHost
import l9.SafeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import s8.RatingDialog
import t3.d_2
import t3.e_2
import t3.f_2
import t3.h_2
import t3.j_2
import t3.p_2
import w8.BannerAdListener
import w8.GameViewModel
import w8.InterstitialContentCallback
import w8.InterstitialLoadCallback
import z3.b1_2
import z3.g2_2
import z3.h2_2
import z3.i2_2
import z3.r_2
import z3.t2_2

class GameActivity : BaseActivity<ActivityCardBinding>(), ViewModelHost {

    override val viewModel: GameViewModel by viewModel()
    private lateinit var players: Players
    private lateinit var packType: PackType
    private var memberIndex = 0
    var interstitialAd: a_2? = null
    var adsReady = false

    private var randomMode = false

    var counter = 0

    private var lastPickedIndex = 0


    override fun inflateBinding() = ActivityCardBinding.inflate(layoutInflater)

    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        randomMode = intent.getBooleanExtra("EXTRA_RANDOM", false)
        binding.ivDice.visibility = if (intent.getBooleanExtra("EXTRA_RANDOM", false)) View.VISIBLE else View.INVISIBLE
        packType = intent.getSerializableExtra("EXTRA_PACK") as PackType
        // Calls super directly. This skips the countdown handling and the custom-pack reset in
        // onBackPressed below.
        viewModel.backPressedEvent.observe(this) { super.onBackPressed() }
        viewModel.proceedEvent.observe(this) { proceedWithAdFirst() }
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadCardsForPack(packType)
        viewModel.preferences.run {
            // Counts one more seen pack each time this screen is set up.
            saveLong(this.prefs.getLong("packs_seen", 0) + 1, "packs_seen")
        }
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
        val json = viewModel.preferences.prefs.getString("members", "")
        // With nothing saved, the game falls back to two default players, the second marked as a
        // girl, so picking always has someone to show.
        players = if (json.isNullOrEmpty()) {
            val members = arrayListOf(
                PlayerModel(),
                PlayerModel().apply { male = Male.GIRL }
            )
            Players(members)
        } else {
            gson.fromJson(viewModel.preferences.prefs.getString("members", ""), Players::class.java)
        }
        // Start on the last slot so the first sequential pickPlayer wraps to the first player.
        memberIndex = players.members.size - 1
        binding.ivBack.setOnClickListener(SafeClickListener {
            onBackPressed()
        })
        pickPlayer(intent.getSerializableExtra("EXTRA_PACK") as PackType)
    }

    fun showRatingDialog() {
        val isRated = viewModel.preferences.prefs.getBoolean("WAS_RATED", false)
        val currentTimeMillis = System.currentTimeMillis()
        // Shown only if never rated and more than 6 days have passed since it was last shown. The
        // default of 0 makes the first check pass.
        if (!isRated && (currentTimeMillis - viewModel.preferences.prefs.getLong(
                "TIME_FROM_DIALOG_SHOWN", 0
            )) > TimeUnit.DAYS.toMillis(6)
        ) {
            val ratingDialog = RatingDialog(this, { finish() }, 5)
            // The timestamp is stored before showing, so the 6-day wait restarts even if the
            // dialog is dismissed.
            viewModel.preferences.saveLong(System.currentTimeMillis(), "TIME_FROM_DIALOG_SHOWN")
            ratingDialog.show()
        }
    }

    fun getPlayers() = players

    //Game player picker
    fun pickPlayer(type: PackType) {
        val playersCount = players.members.size
        if (playersCount < 1) {
            binding.ftName.text = getString(R.string.error)
        } else if (randomMode) {
                var randomIndex = Random().nextInt(playersCount)
                // Only one re-roll, so the same player can still come up twice in a row. With one
                // player the index is always 0. lastPickedIndex starts at 0, so the first pick is
                // already less likely to be the first player.
                if (randomIndex == lastPickedIndex) {
                    randomIndex = Random().nextInt(playersCount)
                }
                binding.ftName.text = players.members[randomIndex].name
                lastPickedIndex = randomIndex
        } else {
            // Advances and wraps at the end. Because setupViews starts memberIndex at the last
            // slot, the first call lands on index 0. With three players the order is 0, 1, 2, 0.
            memberIndex = if (memberIndex != players.members.size - 1) memberIndex + 1 else 0
            binding.ftName.text = players.members[memberIndex].name
        }
        r4_2.s(supportFragmentManager) { GameCountdownFragment.newInstance(type) }
    }

    fun showFragment(step: Int,type: PackType){
        r4_2.s(supportFragmentManager) { GameSelectCardFragment.newInstance(step, this@GameActivity, type) }
    }

    fun loadBannerAd() {
        // Mobile Ads SDK initialization
        val settingManager = i2_2.d()
        // The flag is checked and set under one lock, so only the first caller runs
        // initialization. Later calls skip straight to building the banner.
        val alreadyStarted = synchronized(settingManager.a) {
            if (settingManager.b || settingManager.c) {
                true
            } else {
                settingManager.b = true
                false
            }
        }
        if (!alreadyStarted) {
            synchronized(settingManager.d) {
                // A RemoteException here is only logged. The thread choice and the banner load
                // below still run.
                try {
                    settingManager.c(this)
                    (settingManager.f as b1_2).S0(h2_2(settingManager))
                    (settingManager.f as b1_2).U2(xn())
                    val configuration = settingManager.h as p_2
                    if (configuration.a != -1 || configuration.b != -1) {
                        try {
                            (settingManager.f as b1_2).D1(t2_2(configuration))
                        } catch (e: RemoteException) {
                            i0_2.h("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    i0_2.k("MobileAdsSettingManager initialization failed", e)
                }
                bh.a(this)
                // Runs initialization on one of two executors when the matching flags are on,
                // otherwise on this thread.
                if ((di.a.k() as Boolean) && (z3.q.d.c.a(bh.S9) as Boolean)) {
                    i0_2.e("Initializing on bg thread")
                    d4.b_2.a.execute(g2_2(settingManager, this, 0))
                } else if ((di.b.k() as Boolean) && (z3.q.d.c.a(bh.S9) as Boolean)) {
                    d4.b_2.b.execute(g2_2(settingManager, this, 1))
                } else {
                    i0_2.e("Initializing on calling thread")
                    settingManager.f(this)
                }
            }
        }
        val adView: j_2 = h_2(this)
        adView.setAdSize(f_2.h)
        adView.setAdUnitId(getString(R.string.admob_banner_id))
        val adRequest = e_2(d_2())
        adView.setAdListener(BannerAdListener(this, 0))
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        binding.flAds.addView(adView, params)
        adView.a(adRequest)
    }

    fun loadInterstitialAd() {
        val adUnitId = getString(R.string.admob_interstitial_id)
        a_2.a(this, adUnitId, e_2(d_2()), InterstitialLoadCallback(this, 0))
    }

    /**
     * Does nothing until adsReady is true. For limited packs, the card opens at step 2 only while
     * the pack is unlocked, the user is ad-free, or the stored question count is within the limit.
     * Spicy allows up to 16; hard and extreme allow up to 6.
     */
    fun proceedWithAdFirst() {
        if (!adsReady) return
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
     * Same limits as proceedWithAdFirst written the other way round (<= instead of the negated >),
     * so both must be changed together. This path opens step 1.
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

    fun showInterstitialAd() {
        val ad = interstitialAd
        if (ad != null) {
            val contentCallback = InterstitialContentCallback(this)
            // The content callback is attached before b(this) is called. A RemoteException only
            // loses the callback, and the ad is still shown.
            try {
                (ad as om).c?.u0(r_2(contentCallback))
            } catch (e: RemoteException) {
                i0_2.l("#007 Could not call remote method.", e)
            }
        }
        if (interstitialAd != null) interstitialAd?.b(this) else Log.d("Ads", "Nothing to show")
    }

    //Handle back press
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        // Back during the countdown moves to the next player instead of leaving the game.
        if (currentFragment is GameCountdownFragment) {
            pickPlayer(intent.getSerializableExtra("EXTRA_PACK") as PackType)
        } else {
            // The custom pack is reset only when the screen is actually left.
            if (packType == PackType.CUSTOM) viewModel.resetCustomPack()
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.unlocks.isAdFree()) {
            binding.flAds.visibility = View.GONE
        } else {
            // Ads load unless the user is ad-free or the pack's own unlock is held. EASY, UNDER_18
            // and NY have no unlock check, so they always load ads for non-ad-free users.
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
    }
}
