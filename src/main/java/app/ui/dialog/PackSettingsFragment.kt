/*
 * Hosts the truth, random and dare buttons of a pack settings screen, builds its view binding by
 * hand, and slides the buttons into place on every setupViews call. Clicks go to ViewClickHandler
 * and ActionHandler. For any pack type but CUSTOM, a checkbox row is shown whose state is read
 * from and written to the view model's prefs, and each change is also reported to the host. The
 * host is captured in onAttach, so it must be attached before setupViews runs, because the
 * checkbox listener reads listener.
 */
package app.ui.dialog

import databinding.PackSettingsBinding
import app.callback.GameCallback
import app.background.BaseFragment
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType
import extensions.debounceClicks
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackSettingsFragment : BaseFragment<PackSettingsViewModel, PackSettingsBinding>() {

    /**
     * Set only in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: GameCallback

    /** The host, for the click handlers. */
    @JvmField
    var mCallback: GameCallback? = null
    private val viewModel: PackSettingsViewModel by viewModel()

    override fun inflateBinding(): PackSettingsBinding {
        val root = layoutInflater.inflate(R.layout.fragment_pack_settings, null, false)
        // missingId always holds the ID currently being looked up, so a failed lookup falls
        // through with the first absent view's ID. For example, if tvDare is absent, the throw
        // names tvDare.
        var missingId = R.id.cbCustom
        val custom = ViewBindings.findChildViewById<CheckBox>(root, R.id.cbCustom)
        if (custom != null) {
            missingId = R.id.tvDare
            val dare = ViewBindings.findChildViewById<TextView>(root, R.id.tvDare)
            if (dare != null) {
                missingId = R.id.tvRandom
                val random = ViewBindings.findChildViewById<TextView>(root, R.id.tvRandom)
                if (random != null) {
                    missingId = R.id.tvTruth
                    val truth = ViewBindings.findChildViewById<TextView>(root, R.id.tvTruth)
                    if (truth != null) {
                        // The layout must contain both images, though the binding does not keep them
                        missingId = R.id.ivDice
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.ivDice) != null) {
                            missingId = R.id.ivDiceShadow
                            if (ViewBindings.findChildViewById<ImageView>(root, R.id.ivDiceShadow) != null) {
                                missingId = R.id.llCustom
                                val customTitle = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llCustom)
                                if (customTitle != null) {
                                    // The root is cast to LinearLayout, so a layout with another
                                    // root type throws ClassCastException here.
                                    return PackSettingsBinding(
                                        root as LinearLayout,
                                        custom,
                                        dare,
                                        random,
                                        truth,
                                        customTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // truth and dare share ViewClickHandler with modes 0 and 1. random goes through
        // debounceClicks instead of a plain click listener.
        binding.truth.setOnClickListener {
            ViewClickHandler(this, 0).onClick(it)
        }
        binding.random.debounceClicks {
            ActionHandler(this, 0).invoke(it)
        }
        binding.dare.setOnClickListener {
            ViewClickHandler(this, 1).onClick(it)
        }

        // requireArguments throws if no argument bundle was set, and a missing PACK_TYPE fails the
        // cast.
        val packType = requireArguments().getSerializable("PACK_TYPE") as PackType
        if (packType != PackType.CUSTOM) {
            binding.customTitle.visibility = View.VISIBLE
            // The saved value is restored before the change listener is attached, so the restore
            // neither notifies the host nor rewrites the pref.
            binding.custom.isChecked =
                viewModel.observeAndGetState().prefs.getBoolean("IS_CUSTOM_INCLUDED", false)
            // Tapping the row clicks the checkbox, which toggles it and so fires the change
            // listener below.
            binding.customTitle.debounceClicks {
                binding.custom.performClick()
            }
            binding.custom.setOnCheckedChangeListener { _, isChecked ->
                listener.onCustomIncludedChanged(isChecked)
                viewModel.observeAndGetState().prefs.edit()
                    .putBoolean("IS_CUSTOM_INCLUDED", isChecked)
                    .apply()
            }
        } else {
            binding.customTitle.visibility = View.GONE
        }
        startAnimations()
    }

    var animationStarted = false

    fun startAnimations() {
        animationStarted = true
        // truth starts 1000 px above its layout position and dare 1000 px below. Each animator
        // moves its view to 0 over 500 ms.
        animateTranslationY(
            binding.truth,
            -1000f,
            AnticipateOvershootInterpolator()
        ).start()
        // The random button enters from the right or the left at random.
        if (Random.nextBoolean()) {
            animateTranslationX(
                binding.random,
                1000f,
                AnticipateOvershootInterpolator()
            ).start()
        } else {
            animateTranslationX(
                binding.random,
                -1000f,
                AnticipateOvershootInterpolator()
            ).start()
        }
        animateTranslationY(
            binding.dare,
            1000f,
            AnticipateOvershootInterpolator()
        ).start()
    }

    /**
     * The host context must implement GameCallback. Otherwise the cast fails and a new
     * ClassCastException is thrown with the context in its message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as GameCallback
            mCallback = listener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString()
                        + " must implement OnHeadlineSelectedListener"
            )
        }
    }

    companion object {
        /**
         * Animates translationY from startTranslation to 0, so the view ends at its layout
         * position. Mode 1 of AnimatorUpdateHandler writes translationY, and
         * VisibilityAnimatorListener gets mode 0. The caller must call start.
         */
        fun animateTranslationY(
            view: TextView,
            startTranslation: Float,
            interpolator: AnticipateOvershootInterpolator
        ): ValueAnimator {
            // With a start of -1000, the interpolator first pulls the value past -1000, then
            // swings it beyond 0 before it settles at 0.
            val animator = ValueAnimator.ofFloat(startTranslation, 0f)
            animator.addUpdateListener(AnimatorUpdateHandler(view, 1))
            animator.interpolator = interpolator
            animator.duration = 500
            animator.startDelay = 0
            animator.addListener(
                VisibilityAnimatorListener(
                    view,
                    0
                )
            )
            return animator
        }

        /**
         * This is the horizontal twin of animateTranslationY. It uses AnimatorUpdateHandler mode
         * 0, which writes translationX, and VisibilityAnimatorListener mode 1.
         */
        fun animateTranslationX(
            view: TextView,
            startTranslation: Float,
            interpolator: AnticipateOvershootInterpolator
        ): ValueAnimator {
            val animator = ValueAnimator.ofFloat(startTranslation, 0f)
            animator.addUpdateListener(AnimatorUpdateHandler(view, 0))
            animator.interpolator = interpolator
            animator.duration = 500
            animator.startDelay = 0
            animator.addListener(
                VisibilityAnimatorListener(
                    view,
                    1
                )
            )
            return animator
        }
    }
}
