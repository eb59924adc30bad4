/*
 * Reacts to page events on behalf of a ViewPager2, with behaviour set by type. Type 0 calls c when
 * scrolling settles, and on selection updates v and calls p on L. Other types respond only to
 * selection, by moving focus.
 */
package app.ui.callbacks;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCallbackForwarder extends PageChangeCallback {
    public final int type;
    public final ViewPager2 pager;

    public ViewPagerCallbackForwarder(ViewPager2 viewPager2, int i) {
        this.type = i;
        this.pager = viewPager2;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        int i2 = this.type;
        ViewPager2 viewPager2 = this.pager;
        switch (i2) {
            case 0:
                // 0 is ViewPager2's idle scroll state, so c runs only once scrolling stops.
                if (i == 0) {
                    viewPager2.c();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        ViewPager2 viewPager2 = this.pager;
        switch (this.type) {
            case 0:
                // Skips p when the same page is selected again, so only a real change triggers it.
                if (viewPager2.v != i) {
                    viewPager2.v = i;
                    viewPager2.L.p();
                    return;
                }
                return;
            default:
                viewPager2.clearFocus();
                // hasFocus is still true if a descendant keeps focus after clearFocus; B is then
                // asked to take it with direction 2.
                if (viewPager2.hasFocus()) {
                    viewPager2.B.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
