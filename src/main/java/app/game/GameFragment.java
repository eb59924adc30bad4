/*
 * Runs the game screen fragment: builds its view binding, wires the pair and group buttons, and
 * plays or hides their entrance animation. inflateBinding checks each required child view and
 * fails with the name of the first missing one, and setupViews needs that binding to exist. The
 * two enter methods launch ButtonAnimationCoroutine on the default dispatcher, which calls
 * createAnimator for each view, while hideViews makes the same five views invisible. A lazily
 * created GameViewModel feeds the click listeners.
 */
package app.game;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anim.ViewAnimatorListener;
import anim.ViewUpdateListener;

import app.background.BaseFragment;
import base.FragmentCallback;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import com.zenvalor.truthordare.R;

import coroutine.Builders;
import coroutine.DispatcherSet;
import coroutine.TopScope;

import databinding.GameBinding;

import app.dialog.SimpleDialog;

import fonts.FontLoader;

import jvm.Checks;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineStart;

import transitions.PageAnimations;

public final class GameFragment extends BaseFragment<GameViewModel, GameBinding> implements PageAnimations {
    /**
     * Holds a Lazy of the fragment-scoped GameViewModel, not a binding; the model is fetched on
     * the first getValue.
     */
    public final Object bindingLazy;

    public GameFragment() {
        // LazyThreadSafetyMode.NONE takes no lock, so the value should be read from a single
        // thread.
        this.bindingLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(GameViewModel.class));
    }

    /**
     * Returns an animator running a float from f to 0 over 500 ms after a j ms delay, with both
     * listeners given the view; OvershootInterpolator carries the value past 0 before settling,
     * and for example f = -1200, j = 175 runs from 175 ms to 675 ms.
     */
    public static final ValueAnimator createAnimator(GameFragment gameFragment, View view, long j, float f) {
        ValueAnimator animator2 = ValueAnimator.ofFloat(f, 0.0f);
        animator2.addUpdateListener(new ViewUpdateListener(view, 2));
        animator2.setInterpolator(new OvershootInterpolator());
        animator2.setDuration(500L);
        animator2.setStartDelay(j);
        animator2.addListener(new ViewAnimatorListener(view, 2));
        return animator2;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which becomes the binding's root FrameLayout.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_game, (ViewGroup) null, false);
        // i always holds the id being checked, so the exception below names the exact view that
        // was missing; a missing hard_pack_text, for example, yields that resource's name.
        int i = R.id.cb_saved_members;
        CheckBox checkBox = ViewBindings.findChildViewById(inflate, R.id.cb_saved_members);
        if (checkBox != null) {
            i = R.id.classic_pack_text;
            // Both classic-pack texts must exist but are not passed to the binding.
            if (ViewBindings.findChildViewById(inflate, R.id.classic_pack_text) != null) {
                i = R.id.classic_pack_text_2;
                if (ViewBindings.findChildViewById(inflate, R.id.classic_pack_text_2) != null) {
                    i = R.id.hard_pack_text;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.hard_pack_text);
                    if (textView != null) {
                        i = R.id.hard_pack_text_2;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.hard_pack_text_2);
                        if (textView2 != null) {
                            i = R.id.lav_3;
                            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(inflate, R.id.lav_3);
                            if (lottieAnimationView != null) {
                                i = R.id.ll_choice_pair;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.ll_choice_pair);
                                if (linearLayout != null) {
                                    i = R.id.ll_hard_mode_buttons;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.ll_hard_mode_buttons);
                                    if (linearLayout2 != null) {
                                        // Reached only when all eight required children were
                                        // found.
                                        GameBinding fragmentGameBinding = new GameBinding((FrameLayout) inflate, checkBox, textView, textView2, lottieAnimationView, linearLayout, linearLayout2);
                                        return fragmentGameBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        GameBinding fragmentGameBinding = (GameBinding) this.binding;
        // checkNotNull throws if the binding has not been created yet.
        Checks.checkNotNull(fragmentGameBinding);
        // Kind 0 opens the pair hard pack and kind 1 the group hard pack; both are gated inside
        // HardPackClickListener.
        ViewClicks.ClickBinder.setClickListener(fragmentGameBinding.pairButton, new HardPackClickListener(this, 0));
        GameBinding fragmentGameBinding2 = (GameBinding) this.binding;
        Checks.checkNotNull(fragmentGameBinding2);
        ViewClicks.ClickBinder.setClickListener(fragmentGameBinding2.groupButton, new HardPackClickListener(this, 1));
        // The loaded font must be non-null before it is applied to the saved-members checkbox.
        Typeface typefaceB = FontLoader.load(requireContext());
        Checks.checkNotNull(typefaceB);
        GameBinding fragmentGameBinding3 = (GameBinding) this.binding;
        Checks.checkNotNull(fragmentGameBinding3);
        fragmentGameBinding3.savedMembersBox.setTypeface(typefaceB);
    }

    public final void showUnlockDialog() {
        // Skips the dialog when the fragment has no activity or the activity is finishing, since a
        // dialog needs a live window.
        if (getActivity() == null || requireActivity().isFinishing()) {
            return;
        }
        new SimpleDialog(requireContext(), new FragmentCallback(4, this), 1).show();
    }

    @Override
    public final void enterFromLeft() {
        // Launching on the default dispatcher returns at once; the coroutine builds animators that
        // start from -1200.
        Builders.launch(TopScope.INSTANCE, DispatcherSet.DEFAULT, CoroutineStart.DEFAULT, new ButtonAnimationCoroutine(this, null, 0));
    }

    @Override
    public final void hideViews() {
        View view;
        View view2;
        View view3;
        View view4;
        View view5;
        // Each view is null-checked, so before a binding exists this does nothing; 4 is
        // View.INVISIBLE, which keeps the views' layout space.
        GameBinding fragmentGameBinding = (GameBinding) this.binding;
        if (fragmentGameBinding != null && (view5 = fragmentGameBinding.hardPackText2) != null) {
            view5.setVisibility(4);
        }
        GameBinding fragmentGameBinding2 = (GameBinding) this.binding;
        if (fragmentGameBinding2 != null && (view4 = fragmentGameBinding2.lottieView) != null) {
            view4.setVisibility(4);
        }
        GameBinding fragmentGameBinding3 = (GameBinding) this.binding;
        if (fragmentGameBinding3 != null && (view3 = fragmentGameBinding3.hardPackText) != null) {
            view3.setVisibility(4);
        }
        GameBinding fragmentGameBinding4 = (GameBinding) this.binding;
        if (fragmentGameBinding4 != null && (view2 = fragmentGameBinding4.pairButton) != null) {
            view2.setVisibility(4);
        }
        GameBinding fragmentGameBinding5 = (GameBinding) this.binding;
        if (fragmentGameBinding5 == null || (view = fragmentGameBinding5.groupButton) == null) {
            return;
        }
        view.setVisibility(4);
    }

    @Override
    public final void enterFromRight() {
        // Mirror of enterFromLeft with the start offset at 1200.
        Builders.launch(TopScope.INSTANCE, DispatcherSet.DEFAULT, CoroutineStart.DEFAULT, new ButtonAnimationCoroutine(this, null, 1));
    }
}
