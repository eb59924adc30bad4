/*
 * Custom pack page of the chooser. It inflates its own binding, wires the play and edit buttons,
 * and hands the base class the views to animate. Play opens a game with the custom pack. Edit
 * starts CustomTaskActivity on top of the chooser.
 */
package sixthpage;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.game.PackPageFragment;

import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import databinding.CustomPackBinding;

/** The chooser's sixth page: the custom pack, played or edited (CustomTaskActivity). */
public final class SixthPageFragment extends PackPageFragment {
    @Override
    public ViewBinding inflateBinding() {
        return CustomPackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // This cast works only because inflateBinding above returns a CustomPackBinding, so the
        // two methods must change together.
        CustomPackBinding customBinding = (CustomPackBinding) binding;
        customBinding.playButton.setOnClickListener(v -> openGame(PackType.CUSTOM, false));
        customBinding.editButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), CustomTaskActivity.class)));
    }

    @Override
    protected View[] animatedViews() {
        CustomPackBinding customBinding = (CustomPackBinding) binding;
        // If a view is added to the layout and should animate, it must be listed here as well.
        return new View[]{customBinding.lottieView, customBinding.description, customBinding.title,
                customBinding.playButton, customBinding.editButton};
    }
}
