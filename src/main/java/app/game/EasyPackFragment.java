/*
 * Inflates the easy pack layout, binds its play button to LambdaHandler 8 and sets the loaded font
 * on the toggle. animatedViews gives PackPageFragment the five views it slides in and hides.
 */
package app.game;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.init.LambdaHandler;

import databinding.EasyPackBinding;

import fonts.FontLoader;

/** The chooser's first page: the easy pack, with the random-order toggle (click: LambdaHandler 8). */
public final class EasyPackFragment extends PackPageFragment {
    @Override
    public ViewBinding inflateBinding() {
        return EasyPackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        EasyPackBinding easyBinding = (EasyPackBinding) binding;
        ViewClicks.ClickBinder.setClickListener(easyBinding.playButton, new LambdaHandler(8, this));
        easyBinding.toggle.setTypeface(FontLoader.load(requireContext()));
    }

    @Override
    protected View[] animatedViews() {
        EasyPackBinding easyBinding = (EasyPackBinding) binding;
        // The order must match PackPageFragment's delay array: animation, description as the
        // subtitle, title, play button, then the toggle, which takes the last delay of 150 ms.
        return new View[]{easyBinding.lottieView, easyBinding.description, easyBinding.title,
                easyBinding.playButton, easyBinding.toggle};
    }
}
