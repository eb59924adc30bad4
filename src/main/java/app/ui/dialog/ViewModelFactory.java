/*
 * Produces one object on demand for a source, chosen by kind. The activity kinds ask Koin's
 * resolveViewModel for a view model, passing the activity's ViewModelStore, its creation extras
 * and its scope, so the instance lives in that activity's store. DependencyFactory reads the
 * source field of these objects directly to reach the owning fragment, without calling invoke.
 * Kinds 3, 7, 11 and 16, and anything out of range, throw IllegalArgumentException.
 */
package app.ui.dialog;

import app.di.ScopeLookup;
import di.DependencyScope;
import prefs.PreferenceHolder;
import reflection.ClassReferences;
import app.ui.base.ActivityBase;
import com.zenvalor.truthordare.ui.billingActivity.BillingViewModel;
import chooser.ChooserViewModel;
import app.customtask.CustomTaskViewModel;
import com.zenvalor.truthordare.ui.editMembers.EditMembersViewModel;
import app.game.support.PhraseDeck;
import org.koin.core.component.KoinComponent;
import boardingscreen.OnBoardingViewModel;
import com.zenvalor.truthordare.ui.language.AppSettings;
import app.seed.SplashViewModel;
import memberscreen.MembersViewModel;
import app.game.GameFragment;
import settings.SettingsViewModel;
import app.viewmodel.ViewModelExtras;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.GetViewModelKt;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity;
import com.zenvalor.truthordare.ui.game.GameActivity;
import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;
import com.zenvalor.truthordare.ui.privacyPolicy.PrivacyActivity;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;
import com.zenvalor.truthordare.ui.splash.SplashActivity;

/**
 * Kinds 0 and 9 hand back the source fragment. Kind 5 resolves a dependency. The remaining kinds
 * build a view model for the source activity.
 */
public final class ViewModelFactory implements Function0 {
    // selects whether the source itself, a dependency or a view model of the source is returned
    public final int kind;
    /**
     * Must be of the class the kind casts to: kind 1 needs a BillingActivity, and kind 5 needs any
     * KoinComponent. A mismatch only surfaces as a ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object source;

    public ViewModelFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No lookup happens here. The cast only checks that the source is a
                // PackSettingsFragment.
                return (PackSettingsFragment) this.source;
            case 1: {
                ActivityBase activity = (BillingActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                // The key, qualifier and parameters are all null, so lookups differ only by class,
                // store, extras and scope.
                return GetViewModelKt.resolveViewModel(ClassReferences.of(BillingViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 2: {
                ActivityBase activity = (ChooserActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(ChooserViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 4: {
                ActivityBase activity = (CustomTaskActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(CustomTaskViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 5:
                // Skips every activity store and scope and fetches PreferenceHolder from Koin's
                // root scope. Every caller therefore gets the root-scope definition, and get
                // throws if no definition is registered.
                return ((KoinComponent) this.source).getKoin().getScopeRegistry().getRootScope().get(ClassReferences.of(PreferenceHolder.class), null, null);
            case 6: {
                ActivityBase activity = (EditMembersActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(EditMembersViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 8: {
                ActivityBase activity = (GameActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                // The game activity resolves a PhraseDeck, not a GameViewModel.
                return GetViewModelKt.resolveViewModel(ClassReferences.of(PhraseDeck.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 9:
                return (GameFragment) this.source;
            case 10: {
                ActivityBase activity = (LanguageActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(AppSettings.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 12: {
                ActivityBase activity = (MembersActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(MembersViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 13: {
                ActivityBase activity = (OnBoardingActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(OnBoardingViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 14: {
                ActivityBase activity = (PrivacyActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                // Kind 14 resolves SettingsViewModel, the same class as kind 15, but into
                // PrivacyActivity's own store.
                return GetViewModelKt.resolveViewModel(ClassReferences.of(SettingsViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 15: {
                ActivityBase activity = (SettingsActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(SettingsViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            case 17: {
                ActivityBase activity = (SplashActivity) this.source;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return GetViewModelKt.resolveViewModel(ClassReferences.of(SplashViewModel.class), store, null, extras.extras, null, scope.scope, null);
            }
            default:
                // For example, kind 7 throws with the message "no view model 7".
                throw new IllegalArgumentException("no view model " + this.kind);
        }
    }
}
