/*
 * Holds one scroll position: page index, fractional offset and pixel offset. The fields are public
 * and mutable, and the no-argument constructor leaves them all zero.
 */
package app.ui.callbacks;

public final class PageScrollState {
    public float positionOffset;
    public int position;
    public int positionOffsetPixels;

    public PageScrollState(int position, float positionOffset, int positionOffsetPixel) {
        this.positionOffset = positionOffset;
        this.position = position;
        this.positionOffsetPixels = positionOffsetPixel;
    }

    public PageScrollState() {
    }
}
