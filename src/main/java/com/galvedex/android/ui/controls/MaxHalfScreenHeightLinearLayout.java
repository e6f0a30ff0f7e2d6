/*
 * Caps the height that the parent offers at half the display height before LinearLayout measures
 * its children. The cap follows the whole display, not the parent.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout (used for bottom sheets) that never grows taller than half of the screen.
 */
public class MaxHalfScreenHeightLinearLayout extends LinearLayout {

    public MaxHalfScreenHeightLinearLayout(Context context) {
        super(context);
    }

    public MaxHalfScreenHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHalfScreenHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // On a 2000px display, maxHeight is 1000. An offer of EXACTLY 1400, or an UNSPECIFIED one,
        // becomes AT_MOST 1000. EXACTLY 800 stays as it is, so a smaller fixed size is kept.
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
