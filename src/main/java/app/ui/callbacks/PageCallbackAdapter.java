/*
 * A runnable that doubles as a page callback. Both scroll-state callbacks and page selection
 * simply call run, whose action depends on type. Type 0 sets the pager's w flag and the l field of
 * its D member to true. Any other type calls refresh on a PendingTask.
 */
package app.ui.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import recycler.AbstractRunnable;

import pending.PendingTask;

public final class PageCallbackAdapter extends AbstractRunnable {
    public final int type;
    public final Object target;

    public PageCallbackAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                viewPager2.w = true;
                viewPager2.D.l = true;
                return;
            // Every type other than 0 casts target to PendingTask, so the constructor arguments
            // must agree.
            default:
                ((PendingTask) obj).refresh();
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        run();
    }

    @Override
    public final void onPageSelected(int i) {
        run();
    }

    @Override
    public final void onPageScrollStateChanged2(int i) {
        run();
    }
}
