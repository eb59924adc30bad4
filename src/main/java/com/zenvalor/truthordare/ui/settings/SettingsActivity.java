package com.zenvalor.truthordare.ui.settings;

import results.RegistrationHandler;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b6.b_2;

import base.BaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;

import permissions.PermissionResultHandler;

import specs.LayoutSpec;

import databinding.ActivitySettingsBinding;

import settingsscreen.SettingsCheckedChangeHandler;
import settingsscreen.SettingsClickHandler;
import settingsscreen.SettingsViewModel;

import g5.v_2;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import listeners.ClickListenerWrapper;

import hooks.LanguageInitializer;

import v1.a_2;

import w9.c_2;

/**
 * Settings screen. It records the stored locale when its views are set up and checks it again in
 * onStart.
 */
public final class SettingsActivity extends BaseActivity {

    public static final LayoutSpec Companion = new LayoutSpec(20, 0);
    public String lastLanguage;
    public final c_2 viewModel = v_2.y(LazyThreadSafetyMode.NONE, new LanguageInitializer(this, 9));


    public final androidx.activity.result.c_2 permissionLauncher = p(new RegistrationHandler(9),
            new PermissionResultHandler(0));

    @Override
    public final a_2 inflateBinding() {
        // Inflated with no parent; the root of activity_settings must be a LinearLayout for the
        // cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // id tracks the view being checked, so the exception names the first one missing. All
        // seventeen lookups must succeed, tvThemeText included.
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
     * Narrows the return type to SettingsViewModel, so callers here reach getPreferencesManager()
     * without a cast.
     */
    @Override
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    /**
     * Listeners are attached before the checkboxes are set from preferences. A setChecked call
     * that changes a box's state therefore also runs its SettingsCheckedChangeHandler during
     * setup.
     */
    @Override
    public final void setUpViews() {
        ((ActivitySettingsBinding) getBinding()).ivBack.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 6)));
        ((ActivitySettingsBinding) getBinding()).llNotifications.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 7)));
        ((ActivitySettingsBinding) getBinding()).llRateUs.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 8)));
        ((ActivitySettingsBinding) getBinding()).llWriteToUs.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 9)));
        ((ActivitySettingsBinding) getBinding()).llInfo.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 10)));
        ((ActivitySettingsBinding) getBinding()).llBilling.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 11)));
        ((ActivitySettingsBinding) getBinding()).llSkip.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 12)));
        ((ActivitySettingsBinding) getBinding()).cbSkip.setOnCheckedChangeListener(new SettingsCheckedChangeHandler(this, 0));
        ((ActivitySettingsBinding) getBinding()).cbNotifications.setOnCheckedChangeListener(new SettingsCheckedChangeHandler(this, 1));
        ((ActivitySettingsBinding) getBinding()).llPrivacyPolicy.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 0)));
        ((ActivitySettingsBinding) getBinding()).llTerms.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 1)));
        ((ActivitySettingsBinding) getBinding()).llLanguage.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 2)));
        ((ActivitySettingsBinding) getBinding()).llTheme.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 3)));
        ((ActivitySettingsBinding) getBinding()).llShare.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 4)));
        ((ActivitySettingsBinding) getBinding()).ivInsta.setOnClickListener(new ClickListenerWrapper(new SettingsClickHandler(this, 5)));
        ((ActivitySettingsBinding) getBinding()).cbNotifications.setChecked(getViewModel().getPreferencesManager().preferences.getBoolean("notifications", true));
        // The preference is read again with the same default of true, so this branch matches the
        // checkbox state that was just set.
        if (getViewModel().getPreferencesManager().preferences.getBoolean("notifications", true)) {
            FirebaseMessaging.c().g();
        } else {
            FirebaseMessaging.c().j();
        }
        ((ActivitySettingsBinding) getBinding()).cbSkip.setChecked(getViewModel().getPreferencesManager().preferences.getBoolean("skip_task", true));
        // An empty stored locale leaves tvLocale blank; a non-empty one is shown upper-cased.
        boolean hasLocale = true;
        String locale = getViewModel().getPreferencesManager().getLocale();
        x9.c_2.e(locale);
        if (locale.length() <= 0) {
            hasLocale = false;
        }
        if (hasLocale) {
            TextView textView = ((ActivitySettingsBinding) getBinding()).tvLocale;
            String localeText = getViewModel().getPreferencesManager().getLocale();
            if (localeText != null) {
                // Locale.ROOT keeps the result independent of the device language. "it" becomes
                // "IT" rather than the dotted "İT" a Turkish locale would produce.
                localeText = localeText.toUpperCase(Locale.ROOT);
            }
            textView.setText(localeText);
        } else {
            ((ActivitySettingsBinding) getBinding()).tvLocale.setText("");
        }
        // Saved after tvLocale reflects the stored locale. onStart compares against this value to
        // notice a change made while the screen was not visible.
        this.lastLanguage = getViewModel().getPreferencesManager().getLocale();
    }

    @Override
    public final void onBackPressed() {
        // Back leads to ChooserActivity and this screen is finished. super is not called, so the
        // default back handling does not run.
        SettingsActivity settingsActivity = this;
        settingsActivity.startActivity(new Intent(settingsActivity, ChooserActivity.class));
        settingsActivity.finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The language was changed elsewhere while this screen was in the background
        if (!x9.c_2.a(this.lastLanguage, getViewModel().getPreferencesManager().getLocale())) {
            reloadActivity();
        }
    }
}
