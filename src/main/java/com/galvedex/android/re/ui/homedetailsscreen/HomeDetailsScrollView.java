/*
 * A ScrollView for the home details screen that forwards layout, size and scroll callbacks to one
 * optional ScrollViewListener and can restore or reset its scroll position. A caller sets a
 * pending position with setScrollPosition(), and the next changed layout applies it once.
 * setScrollToTopOnOrientationChange() arms a one-time scroll to the top on the next width/height
 * flip. Both scrolls are posted, so they run after the current layout pass. The view also ignores
 * child rects below its scroll range and hands window insets to every child.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.ScrollView;

import com.galvedex.android.util.ZLog;

public class HomeDetailsScrollView extends ScrollView {
    public interface ScrollViewListener {
        void onScrollViewLayout (boolean changed,
                                 int l,
                                 int t,
                                 int r,
                                 int b);
        void onScrollViewSizeChanged(int w,
                                 int h,
                                 int oldw,
                                 int oldh);
        void onScrollChanged(HomeDetailsScrollView scrollView,
                              int l,
                              int t,
                              int oldl,
                              int oldt);
    }

    /**
     * -1 means no pending position; any other value is applied by the next changed layout and then
     * reset to -1.
     */
    protected int mScrollPosition = -1;
    /**
     * Cleared once it triggers, so later rotations do not scroll to the top unless it is set
     * again.
     */
    protected boolean mScrollToTopOnOrientationChange = false;
    protected ScrollViewListener mScrollViewListener = null;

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
        mScrollPosition = scrollPosition;
    }

    public void setScrollToTopOnOrientationChange(boolean flag) {
        mScrollToTopOnOrientationChange = flag;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ZLog.info("HomeDetailsScrollView.onLayout(changed=" + changed + ", l=" + l + ", t=" + t + ", r=" + r + ", b=" + b + ")");
        super.onLayout(changed, l, t, r, b);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollViewLayout(changed, l, t, r ,b);
        }

        if (changed && mScrollPosition != -1) {
            final int scrollPosition = mScrollPosition;
            // Copied and reset before posting, so the restore happens only once even if more
            // layouts come before the posted task runs.
            mScrollPosition = -1;

            this.post(new Runnable() {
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
        super.onSizeChanged(w, h, oldw, oldh);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollViewSizeChanged(w, h, oldw, oldh);
        }

        // Both dimensions must change. For example, 1080x1920 to 1920x1080 gives w > h and oldw <
        // oldh, so it counts as an orientation change, while 1080x1920 to 1080x1200 does not.
        boolean changed = ((w != oldw) && (h != oldh));
        boolean orientationChanged = changed &&
                ((w > h && oldw < oldh) ||
                 (w < h && oldw > oldh));
        if (mScrollToTopOnOrientationChange && orientationChanged) {
            mScrollToTopOnOrientationChange = false;
            this.post(new Runnable() {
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

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Ignore rects that would scroll past the end of the scroll view
        int retval = 0;
        // A null rect, or one whose top lies within the scroll range, goes to the default
        // handling. A rect starting below the scroll range returns a delta of 0, so no scroll
        // happens.
        if (rect == null || rect.top <= computeVerticalScrollRange()) {
            retval = super.computeScrollDeltaToGetChildRectOnScreen(rect);
        } else {
            ZLog.warn("Ignoring invalid rect in computeScrollDeltaToGetChildRectOnScreen()!");
        }
        return retval;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Each child receives the same insets object, which is then returned unchanged to the
        // parent.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
