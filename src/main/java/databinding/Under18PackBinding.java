/*
 * Creates the under-18 pack page. inflate builds fragment_under18_pack, and the private
 * constructor finds its Lottie view, texts, play button and toggle among the root's children.
 * Since the constructor is private and the class final, callers cannot skip the inflation step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.truthordare.R;

/** Binding of fragment_under18_pack: a pack page with one play button and the random-order toggle. */
public final class Under18PackBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView lottieView;
    public final TextView title;
    public final TextView description;
    public final LinearLayout playButton;
    public final CheckBox toggle;

    /**
     * The lookups rely on the pack_* ids this layout shares with the easy and custom pack layouts.
     * The result of each generic lookup is cast to the field's type.
     */
    private Under18PackBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.lottieView = ViewBindings.findChildViewById(rootView, R.id.pack_lottie);
        this.title = ViewBindings.findChildViewById(rootView, R.id.pack_title);
        this.description = ViewBindings.findChildViewById(rootView, R.id.pack_description);
        this.playButton = ViewBindings.findChildViewById(rootView, R.id.pack_play);
        this.toggle = ViewBindings.findChildViewById(rootView, R.id.pack_toggle);
    }

    /**
     * Inflated without a parent and detached, so the caller attaches the returned root.
     */
    public static Under18PackBinding inflate(LayoutInflater inflater) {
        return new Under18PackBinding((FrameLayout) inflater.inflate(R.layout.fragment_under18_pack, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
