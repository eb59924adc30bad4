/*
 * Subclasses supply a layout id and the two packs. This class binds the shared set of views by id,
 * starts the pair pack with random order off and the group pack with the check box state, and
 * gives PackPageFragment the five views to animate.
 */
package app.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.PackType;

import databinding.GameBinding;

import fonts.FontLoader;

/**
 * A pack page in the shape of the hard page (GameFragment): a pair button, a group button and the
 * random-order check box, which counts for the group game only.
 */
public abstract class PairGroupPackFragment extends PackPageFragment {
    protected abstract int layoutId();

    protected abstract PackType pairPack();

    protected abstract PackType groupPack();

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent, so the root's layout attributes are ignored; the cast needs
        // the layout's root to be a FrameLayout.
        View view = getLayoutInflater().inflate(layoutId(), (ViewGroup) null, false);
        // findChildViewById returns null for an absent id, so a layout that lacks one of these ids
        // gives a null field, which setupViews or animatedViews later dereferences.
        return new GameBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.cb_saved_members),
                ViewBindings.findChildViewById(view, R.id.hard_pack_text),
                ViewBindings.findChildViewById(view, R.id.hard_pack_text_2),
                ViewBindings.findChildViewById(view, R.id.lav_3),
                ViewBindings.findChildViewById(view, R.id.ll_choice_pair),
                ViewBindings.findChildViewById(view, R.id.ll_hard_mode_buttons));
    }

    @Override
    public void setupViews() {
        GameBinding gameBinding = (GameBinding) binding;
        gameBinding.pairButton.setOnClickListener(v -> openGame(pairPack(), false));
        // The check box is read at click time, so its state when the group button is pressed
        // decides the random order.
        gameBinding.groupButton.setOnClickListener(v -> openGame(groupPack(), gameBinding.savedMembersBox.isChecked()));
        gameBinding.savedMembersBox.setTypeface(FontLoader.load(requireContext()));
    }

    @Override
    protected View[] animatedViews() {
        GameBinding gameBinding = (GameBinding) binding;
        // The five views match the five delays; the second text view comes first here and takes
        // the 50 ms subtitle slot, while the first text view gets 200 ms.
        return new View[]{gameBinding.lottieView, gameBinding.hardPackText2, gameBinding.hardPackText,
                gameBinding.pairButton, gameBinding.groupButton};
    }
}
