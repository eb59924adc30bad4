/*
 * Shows an upsell offer suited to a pack type passed in the launching intent. setupViews observes
 * the billing purchase state and upsell price and sets the button text by premium state. It then
 * reads EXTRA_TYPE and EXTRA_IS_QUESTION to choose a subtitle and a themed Lottie animation, and
 * finally requests products. Both choices map the pack type through the same PackTypeOrdinals
 * table, so for each case number the text and the animation stay in step.
 * resolveAttributeResourceId turns theme attributes into animation resource ids.
 */
package com.zenvalor.truthordare.ui.upsell;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.PackType;

import java.io.Serializable;

import kotlin.LazyThreadSafetyMode;

import databinding.ActivityUpsellBinding;
import app.background.BaseActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import app.game.support.PackTypeOrdinals;
import app.util.ViewFinder;
import app.viewmodel.ViewModelInitializer;

public final class UpsellActivity extends BaseActivity {
    public static final int STABILITY;

    /**
     * Created on the first getViewModel call with no synchronization, so access must stay on one
     * thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(20, this));

    static {
        STABILITY = 0;
    }

    @Override
    public final UpsellViewModel getViewModel() {
        return (UpsellViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Nine children are required and checked in order. id always holds the one being checked,
        // so the exception names the first missing view. tvDescription and tvTitle are only
        // checked; the other seven go into the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_upsell, null, false);
        int id = R.id.ivClose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivClose);
        if (imageView != null) {
            id = R.id.ivLottie;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.ivLottie);
            if (lottieAnimationView != null) {
                id = R.id.llPurchase;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llPurchase);
                if (linearLayout != null) {
                    id = R.id.tvDescription;
                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvDescription)) != null) {
                        id = R.id.tvNext;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvNext);
                        if (textView != null) {
                            id = R.id.tvOtherOptions;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvOtherOptions);
                            if (textView2 != null) {
                                id = R.id.tvPrice;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvPrice);
                                if (textView3 != null) {
                                    id = R.id.tvSubtitle;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvSubtitle);
                                    if (textView4 != null) {
                                        id = R.id.tvTitle;
                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                            return new ActivityUpsellBinding((LinearLayout) inflate, imageView, lottieAnimationView, linearLayout, textView, textView2, textView3, textView4);
                                        }
                                    }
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
        getViewModel().getBilling().purchaseState.observe(this, new UpsellCallback(this, 3));
        getViewModel().getBilling().upsellPrice.observe(this, new UpsellCallback(this, 4));
        ((ActivityUpsellBinding) getBinding()).ivClose.setOnClickListener(new UpsellCallback(this, 0));
        ((ActivityUpsellBinding) getBinding()).tvOtherOptions.setOnClickListener(new UpsellCallback(this, 1));
        // Premium hides the price (8, GONE) and shows the active label. Otherwise the price is
        // visible (0) and the upsell purchase label is used.
        if (getViewModel().getPremiumState().isPremium()) {
            ((ActivityUpsellBinding) getBinding()).tvNext.setText(getString(R.string.paywall_premium_active));
            ((ActivityUpsellBinding) getBinding()).tvPrice.setVisibility(8);
        } else {
            ((ActivityUpsellBinding) getBinding()).tvPrice.setVisibility(0);
            ((ActivityUpsellBinding) getBinding()).tvNext.setText(getString(R.string.upsell_purchase));
        }
        ((ActivityUpsellBinding) getBinding()).llPurchase.setOnClickListener(new UpsellCallback(this, 2));
        Intent intent = getIntent();
        // EXTRA_TYPE must hold a PackType. If it is absent, the cast gives null and type.ordinal()
        // below throws.
        Serializable serializableExtra = intent.getSerializableExtra("EXTRA_TYPE");
        PackType type = (PackType) serializableExtra;
        // Defaults to true, so a custom pack launched without this extra gets the question
        // subtitle.
        boolean booleanExtra = intent.getBooleanExtra("EXTRA_IS_QUESTION", true);
        // upsell_custom is the fallback name, and case 8 leaves it in place. Any table value
        // outside 1 to 10 throws NoWhenBranchMatchedException. Cases 1 and 10 both give
        // upsell_fun, and case 9 gives upsell_easy.
        String string = getString(R.string.upsell_custom);
        switch (PackTypeOrdinals.$SwitchMap$com$zenvalor$truthordare$db$models$PackType[type.ordinal()]) {
            case 1:
                String string2 = getString(R.string.upsell_fun);
                string = string2;
                break;
            case 2:
            case 3:
                String string3 = getString(R.string.upsell_spicy);
                string = string3;
                break;
            case 4:
            case 5:
                String string4 = getString(R.string.upsell_hard);
                string = string4;
                break;
            case 6:
            case 7:
                String string5 = getString(R.string.upsell_crazy);
                string = string5;
                break;
            case 8:
                break;
            case 9:
                String string6 = getString(R.string.upsell_easy);
                string = string6;
                break;
            case 10:
                String string7 = getString(R.string.upsell_fun);
                string = string7;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only non-custom packs use the pack name, which is formatted into upsell_subtitle. A
        // custom pack ignores the name and picks the question or dares text by the
        // EXTRA_IS_QUESTION flag.
        if (type != PackType.CUSTOM) {
            ((ActivityUpsellBinding) getBinding()).tvSubtitle.setText(getString(R.string.upsell_subtitle, string));
        } else if (booleanExtra) {
            ((ActivityUpsellBinding) getBinding()).tvSubtitle.setText(getString(R.string.upsell_subtitle_custom_question));
        } else {
            ((ActivityUpsellBinding) getBinding()).tvSubtitle.setText(getString(R.string.upsell_subtitle_custom_dares));
        }
        int attr;
        // Picks the theme attribute for the animation from the same case numbers. Case 9 takes
        // funImage even though its subtitle name is upsell_easy, and case 10 takes NYImage.
        switch (PackTypeOrdinals.$SwitchMap$com$zenvalor$truthordare$db$models$PackType[type.ordinal()]) {
            case 1:
                attr = R.attr.funImage;
                break;
            case 2:
            case 3:
                attr = R.attr.spicyImage;
                break;
            case 4:
            case 5:
                attr = R.attr.hardImage;
                break;
            case 6:
            case 7:
                attr = R.attr.crazyImage;
                break;
            case 8:
                attr = R.attr.customImage;
                break;
            case 9:
                attr = R.attr.funImage;
                break;
            case 10:
                attr = R.attr.NYImage;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ((ActivityUpsellBinding) getBinding()).ivLottie.setAnimation(resolveAttributeResourceId(this, attr));
        // Products are requested only after both billing observers are attached.
        getViewModel().getBilling().loadProducts();
    }

    /**
     * Resolves a theme attribute with reference resolution turned on and returns the resulting
     * resource id. TypedValue.resourceId stays 0 when the attribute is not found or holds no
     * resource reference.
     */
    public static int resolveAttributeResourceId(UpsellActivity upsellActivity, int i) {
        TypedValue typedValue = new TypedValue();
        upsellActivity.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.resourceId;
    }
}
