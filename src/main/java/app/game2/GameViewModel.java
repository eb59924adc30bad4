package app.game2;

import app.background.BaseViewModel;
import app.presenter.GamePresenter;

public final class GameViewModel extends BaseViewModel {
    /**
     * UnlockCheck reads this to run item transactions on its store.
     */
    public GamePresenter presenter;
}
