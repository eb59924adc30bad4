/*
 * Serves a fixed list of pack page fragments to a view pager, one page per list entry, taking each
 * position and the page count straight from the list.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The chooser's pack pages, in the order given. */
public final class ChooserPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> pages;

    public ChooserPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> pages) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the pages beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
