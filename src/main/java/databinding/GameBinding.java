/*
 * Holds one pack page's views for pair and group play: a saved-members CheckBox, two texts, a
 * Lottie view and the pair and group buttons. The class has no inflate or lookup of its own, so
 * the caller decides which inflated views go in.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of a pair/group pack page (fragment_game and the spicy and extreme pages). */
public final class GameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CheckBox savedMembersBox;
    public final TextView hardPackText;
    public final TextView hardPackText2;
    public final LottieAnimationView lottieView;
    public final LinearLayout pairButton;
    public final LinearLayout groupButton;

    /**
     * hardPackText and hardPackText2 share a type, and so do pairButton and groupButton. Argument
     * order is therefore the only thing tying each field to its view.
     */
    public GameBinding(FrameLayout rootView, CheckBox savedMembersBox, TextView hardPackText, TextView hardPackText2,
                       LottieAnimationView lottieView, LinearLayout pairButton, LinearLayout groupButton) {
        this.rootView = rootView;
        this.savedMembersBox = savedMembersBox;
        this.hardPackText = hardPackText;
        this.hardPackText2 = hardPackText2;
        this.lottieView = lottieView;
        this.pairButton = pairButton;
        this.groupButton = groupButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
