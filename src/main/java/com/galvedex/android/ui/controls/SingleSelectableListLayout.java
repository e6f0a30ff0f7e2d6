/*
 * Keeps one selected index and answers the base layout's questions from it: isItemSelected
 * compares a position with it, and onItemClicked replaces it, after which the base layout
 * refreshes every cell. Each cell is a SelectableTextView of zero width and weight 1, so the cells
 * share the row equally.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * A {@link SelectableListLayout} of equal-width text cells of which one is selected at a time
 * (the first one to begin with); a tap selects the tapped cell.
 */
public class SingleSelectableListLayout extends SelectableListLayout {

    /**
     * Starts at 0, so the first cell is selected; it keeps its value when setEntries rebuilds the
     * cells, and it is not checked against the number of entries.
     */
    private int mSelectedPosition;

    public SingleSelectableListLayout(Context context) {
        super(context);
    }

    public SingleSelectableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View createItemLayout(Context context, CharSequence text, int position, boolean selected, OnItemClickListener listener) {
        SelectableTextView itemView = new SelectableTextView(context);
        // Zero width with weight 1 gives every cell an equal share of the row's width.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        itemView.setGravity(Gravity.CENTER);
        // 12dp in pixels; for example, density 2.0 gives 24 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding, padding, padding);
        itemView.setBackgroundResource(R.drawable.selectable_list_item_background);
        itemView.setTextColor(ContextCompat.getColorStateList(context, R.color.selectable_list_item_text));
        itemView.setPosition(position);
        itemView.setText(text);
        itemView.setSelected(selected);
        itemView.setOnClickListener(listener);
        // Registering the cell lets the base layout's refreshSelection update its selected state
        // after a tap.
        mTextViews.add(itemView);
        return itemView;
    }

    @Override
    protected boolean isItemSelected(int position) {
        return position == mSelectedPosition;
    }

    @Override
    protected void onItemClicked(int position) {
        mSelectedPosition = position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }
}
