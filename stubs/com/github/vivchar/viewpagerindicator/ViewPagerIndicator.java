// Stand-in for the page indicator view com.github.vivchar:ViewPagerIndicator (not served by the
// registry): one dot per page of the pager it is set up with, the current page's dot marked.
// Only the members the app calls.
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends View {
    /** Page-change listener the indicator hands the pager's events on to (its name as the app writes it). */
    public ViewPager.OnPageChangeListener T;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        selected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
                if (T != null) T.onPageSelected(position);
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == selected ? 255 : 90);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
