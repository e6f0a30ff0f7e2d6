package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link SelectableListLayout} whose selection is a range of neighbouring cells (e.g. 2 to 4
 * beds). Cell 0 stands for "any": selecting it clears the range to (0, 0). A tap on a cell while
 * one cell is selected stretches the selection to the range between the two; a tap while a wider
 * range (or "any") is selected starts again from the tapped cell.
 */
public abstract class MultiSelectableListLayout extends SelectableListLayout {

    /** Told of the selected range after each tap; changed is false when the range stayed. */
    public interface OnRangeSelectedListener {
        void onRangeSelected(int minIndex, int maxIndex, boolean changed);
    }

    private int mMinIndex;
    private int mMaxIndex;
    private OnRangeSelectedListener mListener;

    public MultiSelectableListLayout(Context context) {
        super(context);
    }

    public MultiSelectableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(OnRangeSelectedListener listener) {
        mListener = listener;
    }

    /** Selects the range without telling the listener. */
    public void setSelectedRange(int minIndex, int maxIndex) {
        mMinIndex = Math.min(minIndex, maxIndex);
        mMaxIndex = Math.max(minIndex, maxIndex);
        refreshSelection();
    }

    public int getSelectedMinIndex() {
        return mMinIndex;
    }

    public int getSelectedMaxIndex() {
        return mMaxIndex;
    }

    @Override
    protected boolean isItemSelected(int position) {
        return position >= mMinIndex && position <= mMaxIndex;
    }

    @Override
    protected void onItemClicked(int position) {
        int oldMin = mMinIndex;
        int oldMax = mMaxIndex;
        if (position == 0) {
            mMinIndex = 0;
            mMaxIndex = 0;
        } else if (mMinIndex != 0 && mMinIndex == mMaxIndex) {
            mMinIndex = Math.min(mMinIndex, position);
            mMaxIndex = Math.max(mMaxIndex, position);
        } else {
            mMinIndex = position;
            mMaxIndex = position;
        }
        if (mListener != null) {
            mListener.onRangeSelected(mMinIndex, mMaxIndex, oldMin != mMinIndex || oldMax != mMaxIndex);
        }
    }
}
