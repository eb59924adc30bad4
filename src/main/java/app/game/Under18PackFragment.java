/*
 * Has the same shape as the easy page, for the under-18 layout: it inflates its binding, wires the
 * play button to LambdaHandler 12, sets the font on the toggle and lists the five views for the
 * page's slide-in and hide.
 */
package app.game;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.init.LambdaHandler;

import databinding.Under18PackBinding;

import fonts.FontLoader;

/** The chooser's second page: the under-18 pack, with the random-order toggle (click: LambdaHandler 12). */
public final class Under18PackFragment extends PackPageFragment {
    @Override
    public ViewBinding inflateBinding() {
        return Under18PackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        Under18PackBinding under18Binding = (Under18PackBinding) binding;
        ViewClicks.ClickBinder.setClickListener(under18Binding.playButton, new LambdaHandler(12, this));
        under18Binding.toggle.setTypeface(FontLoader.load(requireContext()));
    }

    @Override
    protected View[] animatedViews() {
        Under18PackBinding under18Binding = (Under18PackBinding) binding;
        // Must stay five entries in this order, because PackPageFragment picks each delay by
        // position: the toggle gets 150 ms and the title 200 ms, the latest start.
        return new View[]{under18Binding.lottieView, under18Binding.description, under18Binding.title,
                under18Binding.playButton, under18Binding.toggle};
    }
}
