/*
 * Groups the chooser screen's root, its members and settings icons, and the pager with its page
 * indicator. The caller finds the views and passes them in, and getRoot returns that same root as
 * a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;

/** Binding of activity_chooser. */
public final class ActivityChooserBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivMembers;
    public final ImageView ivSettings;
    public final ViewPager viewPager;
    public final ViewPagerIndicator viewPagerIndicator;

    /**
     * Stores the references exactly as given, with no lookup or null check, so the caller decides
     * which view fills each field.
     */
    public ActivityChooserBinding(LinearLayout rootView, ImageView ivMembers, ImageView ivSettings,
                                  ViewPager viewPager, ViewPagerIndicator viewPagerIndicator) {
        this.rootView = rootView;
        this.ivMembers = ivMembers;
        this.ivSettings = ivSettings;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
