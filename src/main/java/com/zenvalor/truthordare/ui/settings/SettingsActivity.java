/*
 * Builds the settings screen: it binds the views of activity_settings, attaches a click or
 * checked-change handler to each control, and then fills the checkboxes and the language label
 * from the view model's preferences. On every setup, the notifications preference also decides
 * whether the device is subscribed to the Firebase Cloud Messaging topic notifications. The
 * language read at setup is kept in lastLanguage, and onStart compares it with the stored language
 * and reloads the screen when they differ. Back navigation goes to ChooserActivity instead of the
 * previous screen.
 */
package com.zenvalor.truthordare.ui.settings;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b6.b_2;

import app.background.BaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;

import permissions.PermissionResultHandler;

import specs.LayoutSpec;

import databinding.ActivitySettingsBinding;

import settings.SettingsCheckedListener;
import settings.SettingsActionHandler;
import settings.SettingsViewModel;

import kotlin.LazyKt;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import app.util.ClickListenerWrapper;

import app.ui.dialog.ViewModelFactory;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

public final class SettingsActivity extends BaseActivity {

    public static final LayoutSpec Companion = new LayoutSpec(20, 0);
    /**
     * Holds the language preference as of the last setupViews. onStart calls reload when the
     * stored language no longer equals this value.
     */
    public String lastLanguage;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(15, this));

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and a field
     * initializer meets that because it runs during construction. The launcher requests one
     * permission by name and passes the outcome to PermissionResultHandler.
     */
    public final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new PermissionResultHandler(0));

    @Override
    public final ViewBinding createBinding() {
        // Views are required one after another, and id always holds the id of the view being
        // checked. On the first null, the exception below names that view, and any missing view
        // stops the screen from being built.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        int id = R.id.cbNotifications;
        CheckBox checkBox = (CheckBox) b_2.i(view, R.id.cbNotifications);
        if (checkBox != null) {
            id = R.id.cbSkip;
            CheckBox checkBox2 = (CheckBox) b_2.i(view, R.id.cbSkip);
            if (checkBox2 != null) {
                id = R.id.ivBack;
                ImageView imageView = (ImageView) b_2.i(view, R.id.ivBack);
                if (imageView != null) {
                    id = R.id.ivInsta;
                    ImageView imageView2 = (ImageView) b_2.i(view, R.id.ivInsta);
                    if (imageView2 != null) {
                        id = R.id.llBilling;
                        LinearLayout linearLayout = (LinearLayout) b_2.i(view, R.id.llBilling);
                        if (linearLayout != null) {
                            id = R.id.llInfo;
                            LinearLayout linearLayout2 = (LinearLayout) b_2.i(view, R.id.llInfo);
                            if (linearLayout2 != null) {
                                id = R.id.llLanguage;
                                LinearLayout linearLayout3 = (LinearLayout) b_2.i(view, R.id.llLanguage);
                                if (linearLayout3 != null) {
                                    id = R.id.llNotifications;
                                    LinearLayout linearLayout4 = (LinearLayout) b_2.i(view, R.id.llNotifications);
                                    if (linearLayout4 != null) {
                                        id = R.id.llPrivacyPolicy;
                                        LinearLayout linearLayout5 = (LinearLayout) b_2.i(view, R.id.llPrivacyPolicy);
                                        if (linearLayout5 != null) {
                                            id = R.id.llRateUs;
                                            LinearLayout linearLayout6 = (LinearLayout) b_2.i(view, R.id.llRateUs);
                                            if (linearLayout6 != null) {
                                                id = R.id.llShare;
                                                LinearLayout linearLayout7 = (LinearLayout) b_2.i(view, R.id.llShare);
                                                if (linearLayout7 != null) {
                                                    id = R.id.llSkip;
                                                    LinearLayout linearLayout8 = (LinearLayout) b_2.i(view, R.id.llSkip);
                                                    if (linearLayout8 != null) {
                                                        id = R.id.llTerms;
                                                        LinearLayout linearLayout9 = (LinearLayout) b_2.i(view, R.id.llTerms);
                                                        if (linearLayout9 != null) {
                                                            id = R.id.llTheme;
                                                            LinearLayout linearLayout10 = (LinearLayout) b_2.i(view, R.id.llTheme);
                                                            if (linearLayout10 != null) {
                                                                id = R.id.llWriteToUs;
                                                                LinearLayout linearLayout11 = (LinearLayout) b_2.i(view, R.id.llWriteToUs);
                                                                if (linearLayout11 != null) {
                                                                    id = R.id.tvLocale;
                                                                    TextView textView = (TextView) b_2.i(view, R.id.tvLocale);
                                                                    if (textView != null) {
                                                                        id = R.id.tvThemeText;
                                                                        TextView textView2 = (TextView) b_2.i(view, R.id.tvThemeText);
                                                                        if (textView2 != null) {
                                                                            return new ActivitySettingsBinding((LinearLayout) view, checkBox, checkBox2, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, textView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the return type to SettingsViewModel, so callers here reach getPrefs()
     * without a cast.
     */
    @Override
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    /**
     * Listeners are attached before the checkboxes are set from preferences. A setChecked call
     * that changes a box's state therefore also runs its SettingsCheckedListener during
     * setup.
     */
    @Override
    public final void setupViews() {
        ((ActivitySettingsBinding) getBinding()).ivBack.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 5)));
        ((ActivitySettingsBinding) getBinding()).llNotifications.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 11)));
        ((ActivitySettingsBinding) getBinding()).llRateUs.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 12)));
        ((ActivitySettingsBinding) getBinding()).llWriteToUs.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 13)));
        ((ActivitySettingsBinding) getBinding()).llInfo.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 0)));
        ((ActivitySettingsBinding) getBinding()).llBilling.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 1)));
        ((ActivitySettingsBinding) getBinding()).llSkip.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 2)));
        ((ActivitySettingsBinding) getBinding()).cbSkip.setOnCheckedChangeListener(new SettingsCheckedListener(0, this));
        ((ActivitySettingsBinding) getBinding()).cbNotifications.setOnCheckedChangeListener(new SettingsCheckedListener(1, this));
        ((ActivitySettingsBinding) getBinding()).llPrivacyPolicy.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 3)));
        ((ActivitySettingsBinding) getBinding()).llTerms.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 6)));
        ((ActivitySettingsBinding) getBinding()).llLanguage.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 7)));
        ((ActivitySettingsBinding) getBinding()).llTheme.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 8)));
        ((ActivitySettingsBinding) getBinding()).llShare.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 9)));
        ((ActivitySettingsBinding) getBinding()).ivInsta.setOnClickListener(new ClickListenerWrapper(new SettingsActionHandler(this, 10)));
        ((ActivitySettingsBinding) getBinding()).cbNotifications.setChecked(getViewModel().getPrefs().sharedPreferences.getBoolean("notifications", true));
        // The preference is read again rather than taken from the checkbox, so the subscription
        // follows the stored value. When no value is stored, the default true subscribes.
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("notifications", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("notifications");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("notifications");
        }
        ((ActivitySettingsBinding) getBinding()).cbSkip.setChecked(getViewModel().getPrefs().sharedPreferences.getBoolean("skip_task", true));
        // hasLocale becomes false only for an empty language string. A null language fails the
        // checkNotNull call below with an exception instead.
        boolean hasLocale = true;
        String locale = getViewModel().getPrefs().getLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNull(locale);
        if (locale.length() <= 0) {
            hasLocale = false;
        }
        // A stored language such as "en" is shown as "EN". Locale.ROOT keeps the upper-casing free
        // of the device locale's own case rules, such as the Turkish dotted and dotless i.
        if (hasLocale) {
            TextView textView = ((ActivitySettingsBinding) getBinding()).tvLocale;
            String localeText = getViewModel().getPrefs().getLanguage();
            if (localeText != null) {
                localeText = localeText.toUpperCase(Locale.ROOT);
            }
            textView.setText(localeText);
        } else {
            ((ActivitySettingsBinding) getBinding()).tvLocale.setText("");
        }
        // Recording the value at the end of setup lets onStart tell whether the language changed
        // after this setup.
        this.lastLanguage = getViewModel().getPrefs().getLanguage();
    }

    @Override
    public final void onBackPressed() {
        // Starting ChooserActivity and then finishing replaces the default back behaviour.
        // super.onBackPressed is not called, so back from this screen leads to the chooser.
        SettingsActivity settingsActivity = this;
        settingsActivity.startActivity(new Intent(settingsActivity, ChooserActivity.class));
        settingsActivity.finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The language was changed elsewhere while this screen was in the background
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastLanguage, getViewModel().getPrefs().getLanguage())) {
            // reload runs only when the two values differ. Intrinsics.areEqual treats two nulls as
            // equal and compares with equals otherwise, so an unchanged language, including an
            // unset one, does not trigger it.
            reload();
        }
    }
}
