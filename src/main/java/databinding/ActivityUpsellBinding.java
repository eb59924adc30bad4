/*
 * Holds the upsell screen's views, including a Lottie animation view, all given by the caller.
 * getRoot returns the root LinearLayout as a View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_upsell. */
public final class ActivityUpsellBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final LottieAnimationView ivLottie;
    public final LinearLayout llPurchase;
    public final TextView tvNext;
    public final TextView tvOtherOptions;
    public final TextView tvPrice;
    public final TextView tvSubtitle;

    /**
     * Four TextViews come in a row, so the compiler cannot tell them apart. A swapped pair would
     * put the price or subtitle text on the wrong view.
     */
    public ActivityUpsellBinding(LinearLayout rootView, ImageView ivClose, LottieAnimationView ivLottie, LinearLayout llPurchase,
            TextView tvNext, TextView tvOtherOptions, TextView tvPrice, TextView tvSubtitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLottie = ivLottie;
        this.llPurchase = llPurchase;
        this.tvNext = tvNext;
        this.tvOtherOptions = tvOtherOptions;
        this.tvPrice = tvPrice;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
