/*
 * Resolves a view model on demand for one kind of fragment, with kind choosing both the fragment
 * type and the view-model class. Each branch gathers a store, creation extras and the fragment's
 * dependency scope, then passes them with a Kotlin class reference to H1_2.t. Most kinds take the
 * store from the fragment held in the source field of the ViewModelFactory in fallbackProvider,
 * and the extras from parentProvider. Kind 6 takes both from the host activity, and kind 7 takes
 * the store from a StageFragmentSupplier's fragment.
 */
package app.ui.dialog;

import app.background.BaseFragment;
import app.callbacks.DialogCallback;
import app.di.ScopeLookup;
import app.di.scope.DependencyScope;
import app.runtime.ClassRefs;
import app.ui.compat.CompatActivityBase;
import app.ui.fragment.FragmentBase;
import app.ui.gameplay.GameViewModel;
import app.ui.notice.NoticeFragment;
import app.ui.notice.NoticeViewModel;
import app.ui.overlay.OverlayFragment;
import app.ui.overlay.OverlayViewModel;
import app.ui.panel.PanelFragment;
import app.ui.panel.PanelViewModel;
import app.ui.popup.PopupFragment;
import app.ui.popup.PopupViewModel;
import app.ui.prompt.PromptFragment;
import app.ui.prompt.PromptViewModel;
import app.ui.sheet.SheetFragment;
import app.ui.sheet.SheetViewModel;
import app.ui.stage.StageFragment;
import app.ui.stage.StageFragmentSupplier;
import app.ui.stage.StageViewModel;
import app.viewmodel.ViewModelExtras;

import androidx.lifecycle.U_2;

import com.google.android.gms.internal.measurement.H1_2;

public final class DependencyFactory implements DialogCallback {
    public final int kind;
    /**
     * Its runtime type must match the kind, for example a SheetFragment for kind 1, or the cast in
     * invoke throws ClassCastException.
     */
    public final BaseFragment parentProvider;
    /**
     * For kinds 0 to 5 and the default this must be a ViewModelFactory whose source is the
     * matching fragment. For kinds 6 and 7 it must be a StageFragmentSupplier. Any other type
     * makes invoke throw ClassCastException.
     */
    public final DialogCallback fallbackProvider;

    public DependencyFactory(BaseFragment parentProvider, DialogCallback fallbackProvider, int kind) {
        this.kind = kind;
        this.parentProvider = parentProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FragmentBase host = (PackSettingsFragment) this.parentProvider;
                U_2 store = ((PackSettingsFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                // BaseScreenFragment is a BaseViewModel despite its name, so it can be resolved
                // like the others.
                return H1_2.t(ClassRefs.kotlinClass(BaseScreenFragment.class), store, extras, null, scope, null);
            }
            case 1: {
                FragmentBase host = (SheetFragment) this.parentProvider;
                U_2 store = ((SheetFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(SheetViewModel.class), store, extras, null, scope, null);
            }
            case 2: {
                FragmentBase host = (PanelFragment) this.parentProvider;
                U_2 store = ((PanelFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(PanelViewModel.class), store, extras, null, scope, null);
            }
            case 3: {
                FragmentBase host = (OverlayFragment) this.parentProvider;
                U_2 store = ((OverlayFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(OverlayViewModel.class), store, extras, null, scope, null);
            }
            case 4: {
                FragmentBase host = (PopupFragment) this.parentProvider;
                U_2 store = ((PopupFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(PopupViewModel.class), store, extras, null, scope, null);
            }
            case 5: {
                FragmentBase host = (PromptFragment) this.parentProvider;
                U_2 store = ((PromptFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(PromptViewModel.class), store, extras, null, scope, null);
            }
            case 6: {
                // the game view model is shared with the hosting activity
                StageFragment host = (StageFragment) this.parentProvider;
                CompatActivityBase activity = ((StageFragmentSupplier) this.fallbackProvider).fragment.requireHostActivity();
                // Unlike the other kinds, the extras come from the activity too. Only the scope
                // still comes from the fragment.
                U_2 store = activity.h();
                ViewModelExtras extras = activity.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(GameViewModel.class), store, extras, null, scope, null);
            }
            case 7: {
                FragmentBase host = (StageFragment) this.parentProvider;
                // The store belongs to the supplier's fragment rather than the activity, so
                // StageViewModel lives per fragment, unlike kind 6's GameViewModel.
                U_2 store = ((StageFragmentSupplier) this.fallbackProvider).fragment.h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(StageViewModel.class), store, extras, null, scope, null);
            }
            // Catches kind 8 and every kind not listed, including negative ones, so an unexpected
            // kind fails with a ClassCastException unless the fragment is a NoticeFragment.
            default: {
                FragmentBase host = (NoticeFragment) this.parentProvider;
                U_2 store = ((NoticeFragment) ((ViewModelFactory) this.fallbackProvider).source).h();
                ViewModelExtras extras = host.f();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return H1_2.t(ClassRefs.kotlinClass(NoticeViewModel.class), store, extras, null, scope, null);
            }
        }
    }
}
