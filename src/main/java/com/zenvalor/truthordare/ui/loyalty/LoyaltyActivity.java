/*
 * Shows the loyalty purchase offer. createBinding inflates and checks the layout. setupViews
 * records that the offer was shown, observes the billing purchase state and loyalty price, and
 * switches the purchase button between a premium-active label and a buy label with a price. Clicks
 * and billing updates go to LoyaltyCallback instances that differ only by their integer argument.
 * Products are requested last, once every observer and listener is attached.
 */
package com.zenvalor.truthordare.ui.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvalor.truthordare.R;

import kotlin.LazyThreadSafetyMode;

import databinding.ActivityLoyaltyBinding;
import app.background.BaseActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.ViewFinder;
import app.viewmodel.ViewModelInitializer;

public final class LoyaltyActivity extends BaseActivity {
    public static final int STABILITY;

    /**
     * Created on the first getViewModel call, without synchronization.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(13, this));

    static {
        STABILITY = 0;
    }

    @Override
    public final LoyaltyViewModel getViewModel() {
        return (LoyaltyViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_loyalty, null, false);
        // Each required child is looked up in turn, with id set first so a failure reports the
        // missing view's resource name. ivGift, tvDescription and tvTitle are checked but not kept
        // in the binding.
        int id = R.id.ivClose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivClose);
        if (imageView != null) {
            id = R.id.ivGift;
            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivGift)) != null) {
                id = R.id.llPurchase;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llPurchase);
                if (linearLayout != null) {
                    id = R.id.tvDescription;
                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvDescription)) != null) {
                        id = R.id.tvNext;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvNext);
                        if (textView != null) {
                            id = R.id.tvPrice;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvPrice);
                            if (textView2 != null) {
                                id = R.id.tvTitle;
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                    return new ActivityLoyaltyBinding((LinearLayout) inflate, imageView, linearLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The flag is written every time the views are set up, including after the activity is
        // recreated, whether or not a purchase follows.
        getViewModel().getPreferences().putBoolean("IS_LOAYLTY_DIALOG_SHOWN", true);
        getViewModel().getBilling().purchaseState.observe(this, new LoyaltyCallback(this, 2));
        getViewModel().getBilling().loyaltyPrice.observe(this, new LoyaltyCallback(this, 3));
        ((ActivityLoyaltyBinding) getBinding()).ivClose.setOnClickListener(new LoyaltyCallback(this, 0));
        // Premium users see the premium-active label and the price is hidden with GONE (8).
        // Otherwise the price is VISIBLE (0) and the buy label is shown.
        if (getViewModel().getPremiumState().isPremium()) {
            ((ActivityLoyaltyBinding) getBinding()).tvNext.setText(getString(R.string.paywall_premium_active));
            ((ActivityLoyaltyBinding) getBinding()).tvPrice.setVisibility(8);
        } else {
            ((ActivityLoyaltyBinding) getBinding()).tvPrice.setVisibility(0);
            ((ActivityLoyaltyBinding) getBinding()).tvNext.setText(getString(R.string.loyalty_view_purchase));
        }
        ((ActivityLoyaltyBinding) getBinding()).llPurchase.setOnClickListener(new LoyaltyCallback(this, 1));
        getViewModel().getBilling().loadProducts();
    }
}
