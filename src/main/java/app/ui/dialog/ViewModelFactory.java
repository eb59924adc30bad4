package app.ui.dialog;

import app.callbacks.DialogCallback;
import app.di.ScopeLookup;
import app.di.registry.ScopeRegistry;
import app.di.scope.DependencyScope;
import app.info.InfoHolder;
import app.runtime.ClassRefs;
import app.ui.base.ActivityBase;
import app.ui.billing.BillingViewModel;
import app.ui.chooser.ChooserViewModel;
import app.customtask.CustomTaskViewModel;
import app.ui.editmembers.EditMembersViewModel;
import app.ui.gameplay.GameViewModel;
import app.ui.info.InfoScreen;
import app.ui.intro.OnBoardingViewModel;
import app.ui.languages.LanguageViewModel;
import app.ui.launch.SplashViewModel;
import app.ui.memberlist.MembersViewModel;
import app.ui.notice.NoticeFragment;
import app.ui.overlay.OverlayFragment;
import app.ui.panel.PanelFragment;
import app.ui.popup.PopupFragment;
import app.ui.prompt.PromptFragment;
import app.ui.shared.SharedScreenViewModel;
import app.ui.sheet.SheetFragment;
import app.viewmodel.ViewModelExtras;

import androidx.lifecycle.U_2;

import com.google.android.gms.internal.measurement.H1_2;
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
 * Kinds 0, 3, 7, 9, 11 and 16, and the default, hand back the source fragment. Kind 5 resolves a
 * dependency. The remaining kinds build a view model for the source activity.
 */
public final class ViewModelFactory implements DialogCallback {
    // selects whether the source itself, a dependency or a view model of the source is returned
    public final int kind;
    /**
     * Must be of the type its kind expects, or the cast throws ClassCastException.
     * DependencyFactory reads this field directly.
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
                return (PackSettingsFragment) this.source;
            case 1: {
                ActivityBase activity = (BillingActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                // Store, extras and scope all come from the same activity.
                return H1_2.t(ClassRefs.kotlinClass(BillingViewModel.class), store, extras, null, scope, null);
            }
            case 2: {
                ActivityBase activity = (ChooserActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(ChooserViewModel.class), store, extras, null, scope, null);
            }
            case 3:
                return (SheetFragment) this.source;
            case 4: {
                ActivityBase activity = (CustomTaskActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(CustomTaskViewModel.class), store, extras, null, scope, null);
            }
            case 5:
                // Resolves InfoHolder from the root scope with no qualifier and no parameters,
                // rather than from an activity store.
                return ((ScopeRegistry) ((InfoScreen) this.source).getContainer().registry).rootScope.get(null, null, ClassRefs.kotlinClass(InfoHolder.class));
            case 6: {
                ActivityBase activity = (EditMembersActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(EditMembersViewModel.class), store, extras, null, scope, null);
            }
            case 7:
                return (PanelFragment) this.source;
            case 8: {
                ActivityBase activity = (GameActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(GameViewModel.class), store, extras, null, scope, null);
            }
            case 9:
                return (OverlayFragment) this.source;
            case 10: {
                ActivityBase activity = (LanguageActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(LanguageViewModel.class), store, extras, null, scope, null);
            }
            case 11:
                return (PopupFragment) this.source;
            case 12: {
                ActivityBase activity = (MembersActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(MembersViewModel.class), store, extras, null, scope, null);
            }
            case 13: {
                ActivityBase activity = (OnBoardingActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(OnBoardingViewModel.class), store, extras, null, scope, null);
            }
            case 14: {
                ActivityBase activity = (PrivacyActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                // The privacy and settings screens both build SharedScreenViewModel, each against
                // its own activity's store.
                return H1_2.t(ClassRefs.kotlinClass(SharedScreenViewModel.class), store, extras, null, scope, null);
            }
            case 15: {
                ActivityBase activity = (SettingsActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(SharedScreenViewModel.class), store, extras, null, scope, null);
            }
            case 16:
                return (PromptFragment) this.source;
            case 17: {
                ActivityBase activity = (SplashActivity) this.source;
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(activity);
                return H1_2.t(ClassRefs.kotlinClass(SplashViewModel.class), store, extras, null, scope, null);
            }
            // Every kind from 18 upward falls here and expects a NoticeFragment.
            default:
                return (NoticeFragment) this.source;
        }
    }
}
