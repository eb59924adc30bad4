package app.game;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.background.BaseFragment;

import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.ui.game.GameActivity;

import transitions.PageAnimations;

/**
 * A chooser page for one pack: its views slide in from the side the page is entered from (in the
 * order and with the delays of the hard page) and hide while a neighbour is shown.
 */
public abstract class PackPageFragment extends BaseFragment<GameViewModel, ViewBinding> implements PageAnimations {
    /** Start delays (ms) of the animation, the subtitle, the title, the first and the second button. */
    private static final long[] DELAYS = {0L, 50L, 200L, 175L, 150L};

    /** The animation, the subtitle, the title, the first and the second button; null before the view exists. */
    protected abstract View[] animatedViews();

    @Override
    public void enterFromLeft() {
        slideIn(-1200.0f);
    }

    @Override
    public void enterFromRight() {
        slideIn(1200.0f);
    }

    @Override
    public void hideViews() {
        View[] views = binding != null ? animatedViews() : null;
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void slideIn(float from) {
        View[] views = binding != null ? animatedViews() : null;
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.length; i++) {
            GameFragment.createAnimator(null, views[i], DELAYS[i], from).start();
        }
    }

    /** Starts the game with this pack. */
    protected void openGame(PackType packType, boolean random) {
        startActivity(GameActivity.Companion.newIntent(requireContext(), packType, random));
    }
}
