/*
 * Carries the loyalty screen's views, passed in already built by the caller, and returns the root
 * LinearLayout from getRoot as a View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_loyalty. */
public final class ActivityLoyaltyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout llPurchase;
    public final TextView tvNext;
    public final TextView tvPrice;

    /**
     * tvNext and tvPrice are both TextView, so swapping them in a call still compiles but puts
     * each text on the other view.
     */
    public ActivityLoyaltyBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llPurchase, TextView tvNext, TextView tvPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llPurchase = llPurchase;
        this.tvNext = tvNext;
        this.tvPrice = tvPrice;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
