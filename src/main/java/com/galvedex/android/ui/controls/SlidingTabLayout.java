/*
 * Holds a horizontal strip of tab text views inside a scroll view, one tab per page of a
 * ViewPager's adapter. setViewPager rebuilds the tabs and moves the single internal page-change
 * listener from any earlier pager to the new one. That listener moves the underline drawn by the
 * inner TabStrip, scrolls the strip, marks the selected tab, and then hands each event on to the
 * optional outside listener. TabStrip holds the underline's page and fraction, which are set
 * through onViewPagerPageChanged, and that call also redraws.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tabs for a {@link ViewPager}, one tab per page titled with the adapter's page title.
 * Tapping a tab shows its page; the selected tab is underlined and the underline follows the
 * pager while it scrolls. Tabs can't be tapped while the layout is disabled.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int TAB_PADDING_DIPS = 16;
    private static final int TAB_TEXT_SIZE_SP = 14;
    private static final int INDICATOR_HEIGHT_DIPS = 3;

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    /**
     * A single instance, so the same object can be removed from an earlier pager when another one
     * is set.
     */
    private final InternalViewPagerListener mInternalPageChangeListener = new InternalViewPagerListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport lets the weighted tabs stretch to the scroll view's width when they
        // fit.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Also told of the pager's page changes, after the tab strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Builds the tabs from the pager's adapter and follows its pages.
     */
    public void setViewPager(ViewPager viewPager) {
        // The tabs are removed first, so passing null leaves an empty strip that follows no pager.
        mTabStrip.removeAllViews();
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mInternalPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mInternalPageChangeListener);
            populateTabStrip();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Each tab is disabled as well, since enabling or disabling a parent does not change its
        // children and they could still be tapped.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setEnabled(enabled);
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        // With no adapter the strip stays empty and no tab is selected.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createDefaultTabView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title shows as an empty tab.
            tabView.setText(title != null ? title : "");
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only moves the pager; the internal listener then updates the underline and
                    // the selected tab.
                    mViewPager.setCurrentItem(position);
                }
            });
            // New tabs take the layout's current enabled state, so a setEnabled(false) made before
            // setViewPager still holds.
            tabView.setEnabled(isEnabled());
            // Zero width with weight 1 makes the tabs share the strip's width equally.
            mTabStrip.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        int current = mViewPager.getCurrentItem();
        // Puts the underline under the current page at once instead of waiting for the first
        // scroll event.
        mTabStrip.onViewPagerPageChanged(current, 0f);
        updateSelectedTab(current);
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setAllCaps(true);
        // 16dp in pixels; for example, density 3.0 gives 48 px.
        int padding = (int) (TAB_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void updateSelectedTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Ignores positions outside the built tabs, such as events that arrive before any tabs
        // exist.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        // Example: a tab with left 200 and width 100 at offset 0.5 scrolls to 250, so the strip
        // follows the swipe part of the way.
        int targetScrollX = selectedChild.getLeft() + (int) (positionOffset * selectedChild.getWidth());
        scrollTo(targetScrollX, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * The latest scroll state, read by onPageSelected.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // When the pager is idle, as when a page is selected without scrolling, the underline
            // and scroll are moved here; while it scrolls, onPageScrolled already tracks them.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Runs in every case so each tab's selected state always matches the pager.
            updateSelectedTab(position);
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /** The row of tabs, drawing the underline under the selected one. */
    private static class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorHeight;
        /**
         * Index of the page the underline sits under.
         */
        private int mSelectedPosition;
        /**
         * Fraction from 0 to 1 of the way toward the next page.
         */
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw unless this is turned off, and the underline would never
            // be drawn.
            setWillNotDraw(false);
            mIndicatorHeight = (int) (INDICATOR_HEIGHT_DIPS * getResources().getDisplayMetrics().density);
            mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.zillow_blue));
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int childCount = getChildCount();
            // With no tabs, or a page past the last tab, no underline is drawn.
            if (childCount == 0 || mSelectedPosition >= childCount) {
                return;
            }
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Between pages the underline slides toward the next tab; the last tab has no next
            // one.
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                View nextTitle = getChildAt(mSelectedPosition + 1);
                // Example: current left 0, next left 100, offset 0.25 gives left 25; the right
                // edge is mixed the same way.
                left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
            }
            int height = getHeight();
            // Drawn along the strip's bottom edge, mIndicatorHeight pixels tall.
            canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
        }
    }
}
