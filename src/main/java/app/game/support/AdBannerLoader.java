/*
 * Handles load results for the game screen's banner in the activity's flAds container. In mode 0,
 * a failed load clears the container, then builds, attaches and loads one new banner whose
 * listener is in mode 1. In mode 1, a failure just empties the container, so a first failure gets
 * one retry and a second failure ends the attempts. A successful load in either mode makes flAds
 * visible.
 */
package app.game.support;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.game.GameActivity;

import java.util.Objects;

/**
 * Modes 0 and 1 drive the game banner.
 */
public final class AdBannerLoader extends AdListener {
    /**
     * 0 marks the first banner and 1 marks the retry; any other value does nothing in either
     * callback.
     */
    public final int mode;
    /**
     * Kept as Object and cast back in each callback; the constructor only accepts a GameActivity,
     * so the casts hold.
     */
    public final Object target;

    public AdBannerLoader(GameActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                GameActivity activity = (GameActivity) this.target;
                // Clears the failed banner first, so the container ends up holding only the
                // replacement.
                activity.getBinding().flAds.removeAllViews();
                ViewGroup bannerLayout = activity.getBinding().flAds;
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(activity.getString(R.string.bannerAd));
                // Mode 1 here stops the chain: if this banner also fails, it is removed rather
                // than retried again.
                AdBannerLoader callback = new AdBannerLoader(activity, 1);
                AdRequest request = new AdRequest.Builder().build();
                adView.setAdListener(callback);
                // -2 is WRAP_CONTENT for both width and height, and gravity 1 below is
                // CENTER_HORIZONTAL.
                int match = -2;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(match, match);
                layoutParams.gravity = 1;
                bannerLayout.addView(adView, layoutParams);
                // The request goes out only after the view is attached and its listener is set, so
                // its callbacks reach the mode 1 loader.
                adView.loadAd(request);
                return;
            case 1:
                ((GameActivity) this.target).getBinding().flAds.removeAllViews();
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        // Shows the container in both game modes.
        switch (this.mode) {
            // 0 is View.VISIBLE.
            case 0:
                ((GameActivity) this.target).getBinding().flAds.setVisibility(0);
                break;
            case 1:
                ((GameActivity) this.target).getBinding().flAds.setVisibility(0);
                break;
        }
    }
}
