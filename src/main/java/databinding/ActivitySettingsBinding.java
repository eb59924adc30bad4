/*
 * Holds every settings-screen view, passed in by the caller, and also hands the two CheckBoxes to
 * SettingsBinding. Code written against that base type therefore sees the skip and notifications
 * switches. Because the parent declares no root, this class keeps rootView itself and supplies
 * getRoot.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout activity_settings. */
public final class ActivitySettingsBinding extends SettingsBinding {
    public final LinearLayout rootView;
    public final CheckBox cbNotifications;
    public final CheckBox cbSkip;
    public final ImageView ivBack;
    public final ImageView ivInsta;
    public final LinearLayout llBilling;
    public final LinearLayout llInfo;
    public final LinearLayout llLanguage;
    public final LinearLayout llNotifications;
    public final LinearLayout llPrivacyPolicy;
    public final LinearLayout llRateUs;
    public final LinearLayout llShare;
    public final LinearLayout llSkip;
    public final LinearLayout llTerms;
    public final LinearLayout llTheme;
    public final LinearLayout llWriteToUs;
    public final TextView tvLocale;

    /**
     * Most parameters share the type LinearLayout, so this long list depends entirely on callers
     * keeping the order.
     */
    public ActivitySettingsBinding(LinearLayout rootView, CheckBox cbNotifications, CheckBox cbSkip,
            ImageView ivBack, ImageView ivInsta, LinearLayout llBilling, LinearLayout llInfo,
            LinearLayout llLanguage, LinearLayout llNotifications, LinearLayout llPrivacyPolicy,
            LinearLayout llRateUs, LinearLayout llShare, LinearLayout llSkip, LinearLayout llTerms,
            LinearLayout llTheme, LinearLayout llWriteToUs, TextView tvLocale) {
        // The parent takes the skip switch first and the notifications switch second. Both are
        // CheckBox, so reversing them here would compile yet cross the two switches for any code
        // using the parent's fields.
        super(cbSkip, cbNotifications);
        this.rootView = rootView;
        this.cbNotifications = cbNotifications;
        this.cbSkip = cbSkip;
        this.ivBack = ivBack;
        this.ivInsta = ivInsta;
        this.llBilling = llBilling;
        this.llInfo = llInfo;
        this.llLanguage = llLanguage;
        this.llNotifications = llNotifications;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llRateUs = llRateUs;
        this.llShare = llShare;
        this.llSkip = llSkip;
        this.llTerms = llTerms;
        this.llTheme = llTheme;
        this.llWriteToUs = llWriteToUs;
        this.tvLocale = tvLocale;
    }

    /**
     * Returns LinearLayout rather than View, a covariant override of the interface method.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
