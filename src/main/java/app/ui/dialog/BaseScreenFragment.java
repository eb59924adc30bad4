package app.ui.dialog;

import app.background.BaseViewModel;

/**
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
public final class BaseScreenFragment extends BaseViewModel {
}
