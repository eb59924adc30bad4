/*
 * Ignores every page-change event; all three overrides have empty bodies.
 */
package app.ui.callbacks;

public final class NoOpPageCallback extends PageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
