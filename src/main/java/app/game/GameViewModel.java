/*
 * View model for GameFragment that adds nothing to BaseViewModel.
 */
package app.game;

import app.background.BaseViewModel;

public final class GameViewModel extends BaseViewModel {
}
