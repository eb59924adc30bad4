package transitions;

import ui.AnimationInterface;

/**
 * The pack pages' own names for the chooser's page animations: a page scrolled to going forward
 * comes in from the right, one gone back to from the left, and its neighbours hide their views.
 */
public interface PageAnimations extends AnimationInterface {
    void enterFromLeft();

    void enterFromRight();

    void hideViews();

    @Override
    default void animateIn() {
        enterFromRight();
    }

    @Override
    default void animateBack() {
        enterFromLeft();
    }

    @Override
    default void resetAnimation() {
        hideViews();
    }
}
