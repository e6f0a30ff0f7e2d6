package com.galvedex.android.ui.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for full-screen photos. Pinch-zooming a photo page can hand the pager a multi-touch
 * event whose pointer index is gone ("pointerIndex out of range"); such events are dropped
 * instead of crashing. A locked pager does not page on swipes, so they go to its page's content.
 */
public class PhotoViewPager extends ViewPager {

    private boolean mLocked;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Swaps in the adapter and shows its page at {@code item} at once. */
    public void setAdapter(PagerAdapter adapter, int item) {
        setAdapter(adapter);
        setCurrentItem(item, false);
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mLocked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLocked) {
            return false;
        }
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
