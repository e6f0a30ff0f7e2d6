/*
 * A LinearLayout that judges on every measure pass whether the soft keyboard is up, and calls its
 * listener only when that judgement changes. The current state is kept in mIsShowing and can also
 * be read directly.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZLog;

/**
 * Custom linear layout that notifies clients when the virtual soft keyboard is showing or hidden.
 */
@Deprecated
public class LinearLayoutWithSoftKeyboardDetect extends LinearLayout {
  
    public interface SoftKeyboardListener {
        public void onSoftKeyboardShown(boolean showing);
    }
    
    private boolean mIsShowing = false;
    private SoftKeyboardListener mListener = null;

    public LinearLayoutWithSoftKeyboardDetect(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
    
    public boolean getIsSoftKeyboardShowing() {
        return mIsShowing;
    }
    
    public void setListener(SoftKeyboardListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
        final Rect rect = new Rect();
        this.getWindowVisibleDisplayFrame(rect);
        final int actualHeight = rect.top;
        int screenHeight = DisplayUtilities.getScreenHeight(this.getContext());
        // The screen height minus the visible frame's top and the proposed height. For example,
        // 1920 - 72 - 1000 gives 848, which is above 128 and counts as showing.
        int heightDifference = (screenHeight - actualHeight) - proposedheight;

        boolean wasShowing = mIsShowing;
        
        mIsShowing = heightDifference > 128;

        ZLog.verbose("Soft keyboard is " + (mIsShowing ? "showing" : "hidden"));
        if (mListener != null && wasShowing != mIsShowing) {
            mListener.onSoftKeyboardShown(mIsShowing);
        }
        
        // The measuring itself is left to LinearLayout; the check above only reads the proposed
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
