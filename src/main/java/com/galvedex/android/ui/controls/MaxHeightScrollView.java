/*
 * Rewrites the height spec in onMeasure so ScrollView never measures itself taller than
 * mMaxHeight. Any smaller spec from the parent is left as it is.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that grows with its content up to a maximum height (android:maxHeight, or
 * {@link #setMaxHeight(int)}) and scrolls beyond it. Without a maximum it is a plain ScrollView.
 */
public class MaxHeightScrollView extends ScrollView {

    private static final int[] ATTRS = {android.R.attr.maxHeight};

    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            // If the attribute is absent or 0, mMaxHeight stays at 0, which onMeasure treats as no
            // cap.
            mMaxHeight = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeightPx) {
        mMaxHeight = maxHeightPx;
        // The cap only takes effect in onMeasure, so a new layout pass is requested.
        requestLayout();
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // With mMaxHeight at 600, UNSPECIFIED or AT_MOST 900 becomes AT_MOST 600, so the
            // content grows to 600 and then scrolls. AT_MOST 400 is kept as offered.
            if (mode == View.MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
