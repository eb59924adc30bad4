/*
 * Builds the custom pack page by inflating fragment_custom_pack and then looking up the Lottie
 * view, texts and two buttons inside it. The private constructor and the static inflate keep the
 * two steps together, so each binding's fields come from its own inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.truthordare.R;

/** Binding of fragment_custom_pack: play the custom pack, or edit its questions and tasks. */
public final class CustomPackBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView lottieView;
    public final TextView title;
    public final TextView description;
    public final LinearLayout playButton;
    public final LinearLayout editButton;

    /**
     * ViewBindings.findChildViewById searches the root's children, not the root itself. Each
     * generic result is cast to the field's declared type.
     */
    private CustomPackBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.lottieView = ViewBindings.findChildViewById(rootView, R.id.pack_lottie);
        this.title = ViewBindings.findChildViewById(rootView, R.id.pack_title);
        this.description = ViewBindings.findChildViewById(rootView, R.id.pack_description);
        this.playButton = ViewBindings.findChildViewById(rootView, R.id.pack_play);
        this.editButton = ViewBindings.findChildViewById(rootView, R.id.pack_edit);
    }

    /**
     * The root is inflated with no parent and not attached, so the caller must attach getRoot()
     * itself. The cast requires the layout's root to be a FrameLayout.
     */
    public static CustomPackBinding inflate(LayoutInflater inflater) {
        return new CustomPackBinding((FrameLayout) inflater.inflate(R.layout.fragment_custom_pack, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
