package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of selectable text cells, one for each entry of android:entries. Subclasses make each
 * cell's view ({@link #createItemLayout}), register it in {@link #mTextViews}, and decide what a
 * tap on a cell selects.
 */
public abstract class SelectableListLayout extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.entries};

    /** Set on every cell; a tap reports the cell's position to the layout. */
    public interface OnItemClickListener extends View.OnClickListener {
    }

    protected CharSequence[] mTextArr = new CharSequence[0];
    protected final List<SelectableTextView> mTextViews = new ArrayList<>();

    private final OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(View v) {
            int position = (v instanceof SelectableTextView)
                    ? ((SelectableTextView) v).getPosition()
                    : indexOfChild(v);
            if (position >= 0 && position < mTextArr.length) {
                onItemClicked(position);
                refreshSelection();
            }
        }
    };

    public SelectableListLayout(Context context) {
        this(context, null);
    }

    public SelectableListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence[] entries = a.getTextArray(0);
            a.recycle();
            if (entries != null) {
                mTextArr = entries;
            }
        }
        populate();
    }

    /**
     * Makes the view of one cell. Implementations set the listener as the cell's click listener.
     */
    protected abstract View createItemLayout(Context context, CharSequence text, int position, boolean selected, OnItemClickListener listener);

    /** Whether the cell at the position is selected now. */
    protected abstract boolean isItemSelected(int position);

    /** Updates the selection after a tap on the cell at the position. */
    protected abstract void onItemClicked(int position);

    public void setEntries(CharSequence[] entries) {
        mTextArr = entries != null ? entries : new CharSequence[0];
        populate();
    }

    public int getNumElements() {
        return mTextArr.length;
    }

    protected void populate() {
        removeAllViews();
        mTextViews.clear();
        for (int i = 0; i < mTextArr.length; i++) {
            View item = createItemLayout(getContext(), mTextArr[i], i, isItemSelected(i), mItemClickListener);
            addView(item);
        }
        refreshSelection();
    }

    /** Shows the current selection on every cell. */
    protected void refreshSelection() {
        for (SelectableTextView view : mTextViews) {
            view.setSelected(isItemSelected(view.getPosition()));
        }
    }
}
