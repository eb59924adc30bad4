package app.game.support;

import D1.b_2;
import D1.e_2;
import D1.f_2;
import D1.g;
import D1.h_2;
import D1.k_2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.bm;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.game.GameActivity;

import databinding.GameBinding;

import java.util.Objects;

/**
 * Modes 0 and 1 drive the game banner. Mode 2, set by the bm constructor, forwards errors to that
 * listener.
 */
public final class AdBannerLoader extends b_2 {
    public final int mode;
    public final Object target;

    public AdBannerLoader(GameActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    public AdBannerLoader(bm adapterListener) {
        super();
        this.mode = 2;
        Objects.requireNonNull(adapterListener);
        this.target = adapterListener;
    }

    @Override
    public final void d(k_2 error) {
        // A mode 0 error replaces the banner with a fresh view whose listener is mode 1. A second
        // error then only empties the container, so there is at most one retry.
        switch (mode) {
            case 0:
                GameActivity activity = (GameActivity) this.target;
                ((GameBinding) activity.getBinding()).bannerContainer.removeAllViews();
                ViewGroup bannerLayout = ((GameBinding) activity.getBinding()).bannerContainer;
                h_2 adView = new h_2(activity);
                adView.setAdSize(g.h);
                adView.setAdUnitId(activity.getString(R.string.bannerAd));
                e_2 builder = new e_2(0);
                AdBannerLoader callback = new AdBannerLoader(activity, 1);
                f_2 request = new f_2(builder);
                // The listener is attached before the request is loaded, so the request's outcome
                // reaches it.
                adView.setAdListener(callback);
                // -2 means wrap_content on both sides. Gravity 1 centres the banner horizontally.
                int match = -2;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(match, match);
                layoutParams.gravity = 1;
                bannerLayout.addView(adView, layoutParams);
                adView.a(request);
                return;
            case 1:
                ((GameBinding) ((GameActivity) this.target).getBinding()).bannerContainer.removeAllViews();
                return;
            default:
                ((bm) this.target).f4(bm.e4(error));
        }
    }

    @Override
    public void i() {
        // Shows the container in both game modes. Mode 2 ignores this call.
        switch (this.mode) {
            case 0:
                ((GameBinding) ((GameActivity) this.target).getBinding()).bannerContainer.setVisibility(0);
                break;
            case 1:
                ((GameBinding) ((GameActivity) this.target).getBinding()).bannerContainer.setVisibility(0);
                break;
        }
    }
}
