package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.galvedex.android.util.ZLog;

/**
 * A ScrollView subclass for use on the Home Details Page.
 */
public class HomeDetailsNestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Interface definition for a callback to be invoked when the NestedScrollView
     * scrolls or is laid out.
     */
    public interface NestedScrollViewListener {
        /**
         * Called when the scroll view's scroll position changes.
         *
         * @param scrollView the NestedScrollView that is scrolling
         * @param x the current horizontal scroll origin in pixels
         * @param y the current vertical scroll origin in pixels
         * @param oldX the previous horizontal scroll origin in pixels
         * @param oldY the previous vertical scroll origin in pixels
         */
        void onScrollChanged(HomeDetailsNestedScrollView scrollView, int x, int y, int oldX, int oldY);

        /**
         * Called when the scroll view is laid out.
         *
         * @param changed this is a new size or position for this view
         * @param l the left position if this view was laid out
         * @param t the top position if this view was laid out
         * @param r the right position if this view was laid out
         * @param b the bottom position if this view was laid out
         */
        void onScrollViewLayout(boolean changed, int l, int t, int r, int b);
    }

    /**
     * Only one listener is held; setting another replaces it, and null disables callbacks.
     */
    protected NestedScrollViewListener mScrollViewListener = null;

    /**
     * -1 marks no pending restore; any other value is consumed once at the next changed layout.
     */
    protected int mScrollPosition = -1;
    
    /**
     * One-shot flag: cleared after the first detected orientation change triggers a scroll to top.
     */
    protected boolean mScrollToTopOnOrientationChange = false;

    public HomeDetailsNestedScrollView(Context context) {
        super(context);
    }
    
    public HomeDetailsNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public HomeDetailsNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setScrollPosition(int scrollPosition) {
        mScrollPosition = scrollPosition;
    }
    
    public void setScrollToTopOnOrientationChange(boolean scrollToTopOnOrientationChange) {
        mScrollToTopOnOrientationChange = scrollToTopOnOrientationChange;
    }
    
    public void setScrollViewListener(NestedScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ZLog.info("HomeDetailsScrollView.onLayout(changed=" + changed + ", l=" + l + ", t=" + t + ", r=" + r + ", b=" + b + ")");
        
        super.onLayout(changed, l, t, r, b);
        
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollViewLayout(changed, l, t, r, b);
        }

        // If new layout then re-apply previous scroll position
        if (changed && mScrollPosition != -1) {
            final int scrollPosition = mScrollPosition;
            mScrollPosition = -1;
            post(new Runnable() {
                @Override
                public void run() {
                    ZLog.warn("Restoring scroll position = " + scrollPosition);
                    smoothScrollTo(0, scrollPosition);
                }
            });
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        ZLog.info("HomeDetailsScrollView.onSizeChanged(w=" + w + ", h=" + h + ", oldw=" + oldWidth + ", oldh=" + oldHeight + ")");

        super.onSizeChanged(w, h, oldWidth, oldHeight);

        // Both dimensions must change and the longer side must flip; e.g. 1080x1920 to 1920x1080
        // counts, while 1080x1920 to 1080x1000 does not. A first layout from 0x0 fails the strict
        // comparisons and never counts.
        boolean orientationChanged = (w != oldWidth) && (h != oldHeight) &&
            ((w > h && oldWidth < oldHeight) || (w < h && oldWidth > oldHeight));
        if (mScrollToTopOnOrientationChange && orientationChanged) {
            mScrollToTopOnOrientationChange = false;
            post(new Runnable() {
                @Override
                public void run() {
                    ZLog.warn("Scrolling to top of page");
                    smoothScrollTo(0, 0);
                }
            });
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Ignores focus requests from WebView children so the view does not scroll to them.
     **/
    @Override
    public void requestChildFocus(View child, View focused) {
        // Returning before super keeps NestedScrollView from scrolling a focused WebView into
        // view.
        if (focused instanceof WebView) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    /**
     * Each child gets the same unconsumed insets, and they are returned unchanged so the parent
     * sees nothing consumed.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Dispatch window insets to every child
        for (int i=0; i<getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }

        return insets;
    }
}
