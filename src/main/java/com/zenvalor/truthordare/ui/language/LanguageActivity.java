/*
 * Shows the language picker screen and decides where the app goes after it. createBinding inflates
 * the layout, checks that every required view exists and wraps them in a LanguageBinding.
 * setupViews then uses the "extra_from_boarding" intent flag to set the title and back-arrow
 * state, attaches a LanguageClickHandler with its own index to the arrow and to each language
 * label, and dims every label except the one for the stored language. Both setupViews and
 * openNextScreen read preferences through the AppSettings view model, which is created lazily on
 * the first getViewModel call. openNextScreen reads the onboarding flag and the profile's member
 * list to pick the next activity, then closes this one.
 */
package com.zenvalor.truthordare.ui.language;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import app.background.BaseActivity;
import app.ui.dialog.ViewModelFactory;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import databinding.LanguageBinding;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickListenerWrapper;

/**
 * Each getBinding call in setupViews is cast to LanguageBinding, the only type createBinding
 * returns, so the two methods must stay in step.
 */
public final class LanguageActivity extends BaseActivity {

	public static final int DEFAULT_FLAG = 0;

   /**
    * Holds the AppSettings view model behind a Lazy; it is assigned once in the constructor and
    * read only through getViewModel, which casts its value.
    */
   public final Lazy presenter;

   // Leaves the language screen for onboarding, the chooser or the members screen
   public static final void openNextScreen(LanguageActivity languageActivity) {
      // The onboarding check comes first: a missing "IS_BOARDING_SHOWN" entry reads as false, so a
      // first run always goes to onboarding whatever the member list holds.
      if (!languageActivity.getViewModel().getPreferences().sharedPreferences.getBoolean("IS_BOARDING_SHOWN", false)) {
         languageActivity.startActivity(OnBoardingActivity.Companion.newIntent(languageActivity));
      } else if (!languageActivity.getViewModel().getPreferences().getProfile().getMembers().isEmpty()) {
         // Reached only once onboarding has been shown; a profile that already holds at least one
         // member goes straight to the chooser.
         languageActivity.startActivity(new Intent(languageActivity, ChooserActivity.class));
      } else {
         // With onboarding done but an empty member list, the user is sent to add members first.
         languageActivity.startActivity(new Intent(languageActivity, MembersActivity.class));
      }
      // Finishing after startActivity removes the language screen from the back stack, so pressing
      // back on the next screen does not return here.
      languageActivity.finish();
   }

   /**
    * Only the Lazy wrapper is built here; the view model itself is not created until getViewModel
    * first reads presenter, and later calls get that same instance.
    */
   public LanguageActivity() {
      // With NONE the lazy value is built without locking, so getViewModel must only be called from
      // one thread, such as the main thread.
      this.presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(10, this));
   }

    @Override
    public final void onBackPressed() {
        // When the screen was opened with "extra_from_boarding" set to true, back presses do
        // nothing, which matches setupViews hiding the back arrow in the same case.
        if (getIntent().getBooleanExtra("extra_from_boarding", false)) {
            return;
        }
        // In every other case, including a missing extra, which reads as false, the default back
        // behaviour applies.
        super.onBackPressed();
    }

    @Override
	public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // is cast to LinearLayout for the binding. If the layout's top element is not a
        // LinearLayout, that cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Each lookup first stores its resource id in i, so the exception in the matching else
        // branch names exactly the view that was missing; lookups run in this order and stop at
        // the first absent view.
        int i = R.id.ivBack;
        // findChildViewById searches the inflated tree for the id and returns null when it is
        // absent, which is what every null check below tests.
        ImageView appCompatImageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.ivInsta;
            ImageView appCompatImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView2 != null) {
                i = R.id.tvDeutch;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    i = R.id.tvEnglish;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.tvFrench;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatTextView3 != null) {
                            i = R.id.tvItalian;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatTextView4 != null) {
                                i = R.id.tvPolish;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatTextView5 != null) {
                                    i = R.id.tvPortuguese;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (appCompatTextView6 != null) {
                                        i = R.id.tvRussian;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (appCompatTextView7 != null) {
                                            i = R.id.tvSpanish;
                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (appCompatTextView8 != null) {
                                                i = R.id.tvTitle;
                                                TextView appCompatTextView9 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (appCompatTextView9 != null) {
                                                    i = R.id.tvTurkish;
                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (appCompatTextView10 != null) {
                                                        i = R.id.tvUkrainian;
                                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (appCompatTextView11 != null) {
                                                            // Reached only when every lookup above found its
                                                            // view, so none of the views handed to the binding
                                                            // is null.
                                                            return new LanguageBinding((LinearLayout) rootView, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11);
                                                        } else {
                                                            // The message ends with the full resource name of id
                                                            // i; for example, when only tvUkrainian is absent, i
                                                            // holds R.id.tvUkrainian here. A
                                                            // NullPointerException is thrown instead of
                                                            // returning a partly filled binding.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            }
        } else {
            // This outermost branch fires when the back arrow itself is absent, before any other
            // view is looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
	}

   @Override
   public final void setupViews() {
      // A missing extra reads as false, so a normal launch gets the plain language title and a
      // visible back arrow that can be clicked.
      if (!getIntent().getBooleanExtra("extra_from_boarding", false)) {
         ((LanguageBinding) getBinding()).tvTitle.setText(getString(R.string.language));
         ImageView appCompatImageView = ((LanguageBinding) getBinding()).ivBack;
         appCompatImageView.setVisibility(View.VISIBLE);
         ImageView appCompatImageView2 = ((LanguageBinding) getBinding()).ivBack;
         // The back arrow's handler gets index 0 and the ten language labels below get 1 to 10, so
         // each listener receives a distinct index.
         appCompatImageView2.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 0)));
      } else {
         ((LanguageBinding) getBinding()).tvTitle.setText(getString(R.string.choose_language));
         ImageView appCompatImageView3 = ((LanguageBinding) getBinding()).ivBack;
          // INVISIBLE rather than GONE hides the arrow while keeping its space in the layout, and
          // this branch attaches no click listener to it.
          appCompatImageView3.setVisibility(View.INVISIBLE);
        }

        // The flag is written every time the views are set up, before any label is tapped, so just
        // reaching this screen sets "is_language_choosed" to true.
        getViewModel().getPreferences().putBoolean("is_language_choosed", true);

        // Indices do not follow screen order: Polish gets 2 and they count up through Italian at 9
        // and Turkish at 10, while Ukrainian, wired last, gets 1.
        AppCompatTextView appCompatTextView = ((LanguageBinding) getBinding()).tvPolish;
        appCompatTextView.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 2)));
        AppCompatTextView appCompatTextView2 = ((LanguageBinding) getBinding()).tvEnglish;
        appCompatTextView2.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 3)));
        AppCompatTextView appCompatTextView3 = ((LanguageBinding) getBinding()).tvSpanish;
        appCompatTextView3.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 4)));
        AppCompatTextView appCompatTextView4 = ((LanguageBinding) getBinding()).tvPortuguese;
        appCompatTextView4.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 5)));
        AppCompatTextView appCompatTextView5 = ((LanguageBinding) getBinding()).tvFrench;
        appCompatTextView5.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 6)));
        AppCompatTextView appCompatTextView6 = ((LanguageBinding) getBinding()).tvRussian;
        appCompatTextView6.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 7)));
        AppCompatTextView appCompatTextView7 = ((LanguageBinding) getBinding()).tvDeutch;
        appCompatTextView7.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 8)));
        AppCompatTextView appCompatTextView8 = ((LanguageBinding) getBinding()).tvItalian;
        appCompatTextView8.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 9)));
        AppCompatTextView appCompatTextView9 = ((LanguageBinding) getBinding()).tvTurkish;
        appCompatTextView9.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 10)));
        AppCompatTextView appCompatTextView10 = ((LanguageBinding) getBinding()).tvUkrainian;
        appCompatTextView10.setOnClickListener(new ClickListenerWrapper(new LanguageClickHandler(this, 1)));
        // The stored language code drives the highlighting below. Intrinsics.checkNotNull throws
        // NullPointerException if preferences return null, so a null language ends setupViews here
        // instead of falling back to English.
        String language = getViewModel().getPreferences().getLanguage();
        Intrinsics.checkNotNull(language);
        // Lowercasing makes the match ignore case, so a stored "DE" highlights German just as "de"
        // does.
        String lowerCase = language.toLowerCase();
        // Highlight the current language, dim the others
        switch (lowerCase.hashCode()) {
            // The case labels are String.hashCode values of the two-letter codes; for example "de"
            // gives 100 * 31 + 101 = 3201 and "es" gives 101 * 31 + 115 = 3246. The equals check
            // inside each case is still needed because other strings can share a hash.
            case 3201:
                // Each matching branch sets all ten alphas and then returns, so the English
                // fallback after the switch cannot overwrite the highlight.
                if (lowerCase.equals("de")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                // A hash match whose text differs breaks out to the fallback block, as does any
                // hash not listed here.
                break;
            case 3246:
                if (lowerCase.equals("es")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                break;
            case 3276:
                // Worked case: a stored "FR" becomes "fr", hashes to 102 * 31 + 114 = 3276 and
                // passes equals, leaving French at full opacity and the other nine labels at 0.7.
                if (lowerCase.equals("fr")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                break;
            case 3371:
                if (lowerCase.equals("it")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                break;
            case 3580:
                if (lowerCase.equals("pl")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(1.0f);
                    return;
                }
                break;
            case 3588:
                if (lowerCase.equals("pt")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                break;
            case 3651:
                if (lowerCase.equals("ru")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                break;
            case 3710:
                if (lowerCase.equals("tr")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                break;
            case 3734:
                // "uk" is the code tested for the tvUkrainian label.
                if (lowerCase.equals("uk")) {
                    ((LanguageBinding) getBinding()).tvEnglish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
                    ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(1.0f);
                    ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
                    return;
                }
                // There is no case for "en", so English is highlighted through the same fallback
                // used for any unrecognised code.
                break;
        }
        // Any other language falls back to English
        ((LanguageBinding) getBinding()).tvEnglish.setAlpha(1.0f);
        ((LanguageBinding) getBinding()).tvSpanish.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvPortuguese.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvFrench.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvRussian.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvDeutch.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvItalian.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvTurkish.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvUkrainian.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).tvPolish.setAlpha(0.7f);
    }

    @Override
    public final AppSettings getViewModel() {
        // The first call runs the factory passed to LazyKt.lazy and caches its result. The cast
        // throws ClassCastException if that result is not an AppSettings.
        return (AppSettings) presenter.getValue();
    }
}
