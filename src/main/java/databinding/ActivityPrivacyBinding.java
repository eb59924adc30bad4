/*
 * Holds the privacy screen's root, back icon and WebView, as passed in by the caller.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_privacy. */
public final class ActivityPrivacyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final WebView webView;

    public ActivityPrivacyBinding(LinearLayout rootView, ImageView ivBack, WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.webView = webView;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
