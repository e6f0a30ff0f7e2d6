/*
 * A LinearLayout that judges on every measure pass whether the soft keyboard is showing. It
 * compares the height it is offered with the screen height minus the top of the visible display
 * frame, and treats a gap over 128 pixels as a showing keyboard. The listener is told only when
 * that judgment changes.
 */
package com.galvedex.android.zillowmap.ui.controls;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.ZLog;

public class LinearLayoutWithSoftKeyboardDetect extends LinearLayout
{
    /**
     * Reflects the latest onMeasure, and is false until the first measure pass.
     */
    private boolean mIsShowing = false;
    private SoftKeyboardListener mListener = null;

    public LinearLayoutWithSoftKeyboardDetect(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public boolean getIsSoftKeyboardShowing()
    {
        return mIsShowing;
    }

    public void setListener(SoftKeyboardListener listener)
    {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int lastHeightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        final Rect visibleDisplayFrameRect = new Rect();
        getWindowVisibleDisplayFrame(visibleDisplayFrameRect);

        int statusBarHeight = visibleDisplayFrameRect.top;

        int screenHeight = DisplayUtilities.getScreenHeight(getContext());
        // With a screen of 1920, a frame top of 72 and 1848 offered, the gap is 0 and the keyboard
        // counts as hidden; with 1000 offered, the gap is 848 and it counts as showing.
        int heightDiff = (screenHeight - statusBarHeight) - lastHeightMeasureSpecSize;
        final int SOFT_KEYBOARD_THRESHOLD = 128;

        boolean lastState = mIsShowing;

        mIsShowing = heightDiff > SOFT_KEYBOARD_THRESHOLD;
        ZLog.verbose("Soft keyboard is " + (mIsShowing ? "showing" : "hidden"));

        // Reports only transitions, so repeated measure passes in the same state do not notify
        // again.
        if (mListener != null && lastState != mIsShowing)
        {
            mListener.onSoftKeyboardShown(mIsShowing);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static interface SoftKeyboardListener
    {
        public void onSoftKeyboardShown(boolean isShowing);
    }
}
