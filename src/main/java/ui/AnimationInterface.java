package ui;

/** What the chooser asks of each pack page while the pager scrolls. */
public interface AnimationInterface {
    void animateIn();

    void animateBack();

    void resetAnimation();
}
