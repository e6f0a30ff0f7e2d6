/*
 * A ViewPager that wraps around for a photo carousel. Its adapter is shown starting from item 1.
 * When scrolling settles on the first or last page, a page listener jumps without animation to the
 * matching inner page, so swiping can go on in either direction. The index getter maps page 0 to
 * 1.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PhotoCarouselViewPager extends ViewPager {

    public PhotoCarouselViewPager(Context context) {
        super(context);
        addCarouselProperties();
    }

    public PhotoCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCarouselProperties();
    }

    private void addCarouselProperties() {
        addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Acts only once the scroll is idle, so a swipe in progress is never cut short.
                // With a count of 5, landing on 0 jumps to 3, and landing on 4 jumps to 1.
                if (state == ViewPager.SCROLL_STATE_IDLE
                        && getCurrentItem() == 0) {
                    setCurrentItem(getAdapter().getCount() - 2, false);
                } else if (state == ViewPager.SCROLL_STATE_IDLE
                        && getCurrentItem() == getAdapter().getCount() - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    /**
     * Unlike the one-argument overload, this starts at the caller's position and not at item 1.
     */
    public void setAdapter(PagerAdapter adapter, int startPosition) {
        super.setAdapter(adapter);
        setCurrentItem(startPosition);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(1); // move to second view start
    }


    public int getIndexForGA() {
        // While the pager sits on page 0, for example before the idle jump, this reports 1. Every
        // other page is reported as it is.
        if (getCurrentItem() == 0) {
            return 1;
        } else {
            return getCurrentItem();
        }

    }
}
