/*
 * Hosts a six-page swiper whose pages are fragments, and wires two top icons to open
 * ChooserSettingsActivity. setupViews builds the pager, adapter and indicator on the views bound
 * in createBinding, shows one-time dialogs based on flags in shared preferences, and requests a
 * consent info update. While the pager scrolls, onPageScrolled compares the position with
 * lastPosition to pick the forward or backward animation for the current page and to reset its
 * neighbours. onStart compares the language saved in setupViews with the current one and reloads
 * the activity when they differ.
 */
package com.zenvalor.truthordare.ui.chooser

import adapter.ChooserPagerAdapter
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.background.BaseActivity
import chooser.ChooserViewModel
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zenvalor.truthordare.R
import databinding.ActivityChooserBinding
import app.dialog.SimpleDialog as InfoDialog
import fifthpage.FifthPageFragment
import app.game.EasyPackFragment as FirstPageFragment
import app.game.GameFragment as FourthPageFragment
import handler.InitHandler
import kotlin.LazyThreadSafetyMode
import app.util.ClickListenerWrapper
import app.game.Under18PackFragment as SecondPageFragment
import sixthpage.SixthPageFragment
import thirdpage.ThirdPageFragment
import ui.AnimationInterface
import java.util.concurrent.TimeUnit

class ChooserActivity : BaseActivity<ChooserViewModel, ActivityChooserBinding>(), ViewPager.OnPageChangeListener {

    /**
     * NONE adds no locking, so the first access must not race from several threads; getViewModel
     * triggers creation on first use.
     */
    val lazyComponent = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[ChooserViewModel::class.java] }

    // Binds the layout's required views and names the first one that is missing.
    override fun createBinding(): ActivityChooserBinding {
        val view = layoutInflater.inflate(R.layout.activity_chooser, null, false)
        // id is advanced before each lookup, so when control falls through to the throw it holds
        // the ID of the lookup that returned null.
        var id = R.id.ivMembers
        val ivMembers = ViewBindings.findChildViewById<ImageView>(view, R.id.ivMembers)
        if (ivMembers != null) {
            id = R.id.ivSettings
            val ivSettings = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSettings)
            if (ivSettings != null) {
                id = R.id.viewPager
                val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.viewPager)
                if (viewPager != null) {
                    id = R.id.viewPagerIndicator
                    val viewPagerIndicator =
                        ViewBindings.findChildViewById<ViewPagerIndicator>(view, R.id.viewPagerIndicator)
                    if (viewPagerIndicator != null) {
                        // The root is cast to LinearLayout, so the layout's root must be that type
                        // or this throws ClassCastException.
                        return ActivityChooserBinding(
                            view as LinearLayout, ivMembers, ivSettings, viewPager, viewPagerIndicator
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModel(): ChooserViewModel {
        return lazyComponent.value
    }

    /**
     * Alias for getViewModel; setupViews and onStart reach the signature verifier and the base
     * store through it.
     */
    fun getBuilder(): ChooserViewModel = getViewModel()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Starts at -2, below any page index, so the first onPageScrolled call with position 0 or more
     * takes the forward branch.
     */
    var lastPosition = -2
    lateinit var consentInformation: ConsentInformation
    var pagerAdapter: ChooserPagerAdapter? = null
    /**
     * Language recorded in setupViews; onStart compares against it.
     */
    var cachedValue: String? = null

    override fun setupViews() {
        InitHandler(this, getBuilder().signatureVerifier, null)
        cachedValue = getBuilder().base.getLanguage()
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val pages = listOf(
            FirstPageFragment(), SecondPageFragment(), ThirdPageFragment(),
            FourthPageFragment(), FifthPageFragment(), SixthPageFragment()
        )
        pagerAdapter = ChooserPagerAdapter(supportFragmentManager, pages)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so with six pages and
        // index 2 selected, pages 0 through 5 all stay created.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPagerIndicator.setupWithViewPager(binding.viewPager)
        binding.viewPagerIndicator.T = this
        binding.viewPager.addOnPageChangeListener(this)
        // Both icons open the same screen and differ only in the index passed to createIntent:
        // INITIAL_INDEX (0) here, 1 below.
        binding.ivMembers.setOnClickListener(ClickListenerWrapper {
            lunchActivity(ChooserSettingsActivity.createIntent(this, INITIAL_INDEX))
        })
        binding.ivSettings.setOnClickListener(ClickListenerWrapper {
            lunchActivity(ChooserSettingsActivity.createIntent(this, 1))
        })
        // Opens on the third page, index 2, so there are pages to swipe to on both sides.
        binding.viewPager.currentItem = 2
        // Shown once, to users failing the check, when more than 28 days have passed since START_TIME.
        val isShown = getBuilder().base.sharedPreferences.getBoolean("IS_LOAYLTY_DIALOG_SHOWN", false)
        // START_TIME defaults to 0 when absent, so the elapsed time is then the full epoch time
        // and the 28-day test passes at once.
        if (!isShown
            && System.currentTimeMillis() - getBuilder().base.sharedPreferences.getLong("START_TIME", 0L) > TimeUnit.DAYS.toMillis(
                28
            )
            && !getBuilder().signatureVerifier.isVerified()
        ) {
            InfoDialog(this, { }, 3).show()
            // The flag is written right after show(), so the dialog appears at most once however
            // it is dismissed.
            getBuilder().base.putBoolean("IS_LOAYLTY_DIALOG_SHOWN", true)
        }
        // POST_NOTIFICATIONS needs a runtime grant from API 33; the dialog's callback runs
        // checkPermission, and the flag is set at once so this dialog is offered only while it is
        // unset.
        if (Build.VERSION.SDK_INT >= 33 && !getBuilder().base.sharedPreferences.getBoolean("notifications_dialog", false)) {
            val dialog = InfoDialog(this, { checkPermission() }, 4)
            dialog.show()
            getBuilder().base.putBoolean("notifications_dialog", true)
        }
        val configuration =
            ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("45D7FE1986CAE72E2649CAC22D733FB8")
                .build()
        val requestConfiguration = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            requestConfiguration,
            {},
            {})
    }

    /**
     * Registered as a field initialiser, before the activity starts, as the Activity Result API
     * requires; the result callback ignores the outcome.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), {})

    private fun checkPermission() {
        // The subject is the GRANTED constant and the branch is the live check, so the first
        // branch matches only when the permission is already held, and then nothing happens.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.POST_NOTIFICATIONS
            ) -> {

            }

            else -> {
                notificationPermissionLauncher.launch(
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    override fun onPageSelected(position: Int) {}

    // Animates the page being scrolled to and resets its neighbours.
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        Log.d("ViewPager", "$position   $offset")
        // Forward branch. Example: swiping from page 2 to 3, position 3 exceeds lastPosition 2, so
        // page 3 animates in and pages 2 and 4 reset.
        if (lastPosition < position) {
            lastPosition = position
            (pagerAdapter?.getItem(position) as AnimationInterface).animateIn()
            // Skips the left neighbour on the first page.
            if (position != 0) (pagerAdapter?.getItem(position - 1) as AnimationInterface).resetAnimation()
            if (position != 5) (pagerAdapter?.getItem(position + 1) as AnimationInterface).resetAnimation()
        } else if (lastPosition > position && offset < 0.1) {
            lastPosition = position
            (pagerAdapter?.getItem(position) as AnimationInterface).animateBack()
            if (position != 0) (pagerAdapter?.getItem(position - 1) as AnimationInterface).resetAnimation()
            if (position != 6) (pagerAdapter?.getItem(position + 1) as AnimationInterface).resetAnimation()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onStart() {
        super.onStart()
        // cachedValue is set only in setupViews, so a language changed while this activity was
        // stopped makes it reload on return.
        if (cachedValue != getBuilder().base.getLanguage()) {
            reload()
        }
    }
}
