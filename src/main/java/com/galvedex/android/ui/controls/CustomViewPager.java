/*
 * A ViewPager that ignores swipes while paging is off, by refusing both to intercept and to handle
 * touch events. Page changes set in code still work.
 */
package com.galvedex.android.ui.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so that pages change only through
 * {@link #setCurrentItem(int)} (e.g. next/back buttons).
 */
public class CustomViewPager extends ViewPager {

    /**
     * On by default, so the pager swipes like a plain ViewPager until told otherwise.
     */
    private boolean mPagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return mPagingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves touches to the child pages, so buttons inside a page still
        // get taps while swiping is off.
        return mPagingEnabled && super.onInterceptTouchEvent(event);
    }
}
