package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_on_boarding under the names the page callback uses: startView is ivClose,
 * nextButton is tvNext, offerText is tvPrice.
 */
public class OnboardingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView startView;
    public final TextView nextButton;
    public final TextView offerText;

    public OnboardingBinding(LinearLayout rootView, ImageView startView, TextView nextButton, TextView offerText) {
        this.rootView = rootView;
        this.startView = startView;
        this.nextButton = nextButton;
        this.offerText = offerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
