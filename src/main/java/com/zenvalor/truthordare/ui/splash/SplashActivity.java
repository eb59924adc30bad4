/*
 * Runs at launch. It records the first start time, asks the view model to save the phrases from
 * the raw phrases resource, and waits for the phrases-saved signal. It then opens one screen based
 * on three prefs checks and finishes itself.
 */
package com.zenvalor.truthordare.ui.splash;

import android.content.Intent;

import app.background.BaseActivity;
import app.seed.SplashViewModel;
import app.ui.dialog.ViewModelFactory;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.databinding.ActivitySplashBinding;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import prefs.PreferenceHolder;

/**
 * The launcher: notes the first start, has the phrases saved on the first start, then opens the
 * language screen on a first run, or the screen where the user left off.
 */
public final class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(17, this));

    @Override
    public final ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public final SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        PreferenceHolder prefs = getViewModel().getPrefs();
        // A value of 0 means no start time has been stored yet. The first launch therefore records
        // the current time, and later launches keep it.
        if (prefs.sharedPreferences.getLong("START_TIME", 0L) == 0L) {
            prefs.putLong(System.currentTimeMillis(), "START_TIME");
        }
        // The observer is registered before savePhrases is called. openNextScreen runs on every
        // emission, whatever value is emitted.
        getViewModel().getPhrasesSaved().observe(this, saved -> openNextScreen());
        getViewModel().savePhrases(getResources().openRawResource(R.raw.phrases));
    }

    /** Routes as LanguageActivity.openNextScreen does, after the language was chosen once. */
    private void openNextScreen() {
        PreferenceHolder prefs = getViewModel().getPrefs();
        // The checks run in order, and the first unmet step wins. For example, with the language
        // chosen, boarding shown and no members, the user lands on MembersActivity.
        if (!prefs.sharedPreferences.getBoolean("is_language_choosed", false)) {
            startActivity(new Intent(this, LanguageActivity.class).putExtra("extra_from_boarding", true));
        } else if (!prefs.sharedPreferences.getBoolean("IS_BOARDING_SHOWN", false)) {
            startActivity(OnBoardingActivity.Companion.newIntent(this));
        } else if (!prefs.getProfile().getMembers().isEmpty()) {
            startActivity(new Intent(this, ChooserActivity.class));
        } else {
            startActivity(new Intent(this, MembersActivity.class));
        }
        // Finishing the splash screen keeps back navigation from returning to it.
        finish();
    }
}
