/*
 * Declares no members of its own, so all its behavior comes from BaseViewModel.
 */
package settings;

import app.background.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
}
