/*
 * Extends ScrollView to pass layout and size-change callbacks to one optional listener and to run
 * two one-shot deferred scrolls. A stored offset is restored after the next layout whose changed
 * flag is true. A jump to the top happens after a size change in which width and height both
 * change and the aspect flips. Each scroll is posted to the view's queue, and its trigger is reset
 * before posting so it fires at most once per setter call. It also refuses to scroll toward a
 * child rect whose top lies below the vertical scroll range.
 */
package com.galvedex.android.zillowmap.ui.homedetailsscreen;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Extension of ScrollView used by HomeDetailsActivity to add support for:
 *   - Detecting size changes
 *   - Restoring a stored scroll position after layout
 *   - Scrolling to the top when the orientation changes
 */
public class HomeDetailsScrollView extends ScrollView {
    /**
     * onScrollViewLayout is sent only when a layout reports changed, while onScrollViewSizeChanged
     * is sent on every size change.
     */
    public interface ScrollViewListener {
        public void onScrollViewLayout(boolean changed, int l, int t, int r, int b);
        public void onScrollViewSizeChanged(int w, int h, int oldw, int oldh);    
    }

    //------------------------------------------------------------------
    // Protected Members
    //------------------------------------------------------------------

    protected int mScrollPosition = -1;
    /**
     * One-shot flag: it is cleared by the first size change that counts as an orientation change
     * and must be set again for the next one.
     */
    protected boolean mScrollToTopOnOrientationChange = false;
    /**
     * Only one listener is held; setting another replaces it, and null turns the callbacks off.
     */
    protected ScrollViewListener mScrollViewListener = null;

    //------------------------------------------------------------------
    // Public Methods
    //------------------------------------------------------------------

    public HomeDetailsScrollView(Context context) {
        super(context);
    }
    
    public HomeDetailsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public HomeDetailsScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollPosition(int scrollPosition) {
        // -1 means nothing is pending; any other value, 0 included, is scrolled to after the next
        // changed layout.
        mScrollPosition = scrollPosition;
    }
    
    public void setScrollToTopOnOrientationChange(boolean scrollToTopOnOrientationChange) {
        mScrollToTopOnOrientationChange = scrollToTopOnOrientationChange;
    }
    
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;    
    }
    
    //------------------------------------------------------------------
    // Protected Methods
    //------------------------------------------------------------------

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ZLog.info("HomeDetailsScrollView.onLayout(changed=" + changed + ", l=" + l + ", t=" + t + ", r=" + r + ", b=" + b + ")");
        // The superclass lays out the child first, so the listener and the restored offset see the
        // final child positions.
        super.onLayout(changed, l, t, r, b);
        
        if (changed && mScrollViewListener != null) {
            mScrollViewListener.onScrollViewLayout(changed, l, t, r, b);
        }
        
        // Is a scroll position waiting to be restored?
        if (changed && mScrollPosition != -1) {
            // The value is copied into a final local because the Runnable needs it and the field
            // is reset to -1 just below, so a later setScrollPosition cannot alter this pending
            // scroll.
            final int scrollPosition = mScrollPosition;
            
            // Reset member variable
            mScrollPosition = -1;
            
            // Delay scroll to allow the Layout to finish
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
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        ZLog.info("HomeDetailsScrollView.onSizeChanged(w=" + w + ", h=" + h + ", oldw=" + oldw + ", oldh=" + oldh + ")");
        // The superclass call and the listener run before the orientation test, so the listener is
        // told of every size change, including the first one from 0x0.
        super.onSizeChanged(w, h, oldw, oldh);
        
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollViewSizeChanged(w, h, oldw, oldh);
        }        
        
        final boolean widthChanged = w != oldw;
        final boolean heightChanged = h != oldh;
        // Strict comparisons mean a square old or new size never qualifies, and the first sizing
        // from 0x0 fails both tests. Example: old 1080x1920 becoming 1920x1080 gives w>h and
        // oldw<oldh, so changeToPortrait is true.
        final boolean changeToPortrait = ((w > h) && (oldw < oldh));
        final boolean changeToLandscape = ((w < h) && (oldw > oldh));
        
        // Both dimensions must change. Old 100x200 becoming 100x50 satisfies changeToPortrait, but
        // widthChanged is false, so it does not count.
        final boolean isOrientationChange = widthChanged && heightChanged && (changeToPortrait || changeToLandscape);
        
        if (mScrollToTopOnOrientationChange && isOrientationChange) {
            // Reset member variable
            mScrollToTopOnOrientationChange = false;
            
            // Delay scroll to allow the Layout to finish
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
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        int retVal = 0;
        
        // A rect starting below the whole scrollable range is treated as invalid and not scrolled to
        final boolean isInvalidRectFound = rect != null && rect.top > computeVerticalScrollRange();
        
        if (isInvalidRectFound) {
            ZLog.warn("Ignoring invalid rect in computeScrollDeltaToGetChildRectOnScreen()!");
        } else {
            // A valid rect (or null) goes to the superclass, while an invalid one keeps the 0
            // delta, so no scroll happens.
            retVal = super.computeScrollDeltaToGetChildRectOnScreen(rect);
        }
        
        return retVal;
    }
}
