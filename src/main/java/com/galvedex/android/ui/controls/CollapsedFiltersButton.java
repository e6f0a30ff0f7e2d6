package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The filters button shown when the filter bar is collapsed: a "Filters" label with a badge
 * counting the filters that differ from the defaults (hidden while none do).
 */
public class CollapsedFiltersButton extends LinearLayout {

    private final TextView mCount;
    private int mCountValue;

    public CollapsedFiltersButton(Context context) {
        this(context, null);
    }

    public CollapsedFiltersButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

        View layout = LayoutInflater.from(context).inflate(R.layout.collapsed_filters_button, this, false);
        addView(layout);
        mCount = layout.findViewById(R.id.collapsed_filters_count);
        setCount(0);
    }

    public void setCount(int count) {
        mCountValue = count;
        mCount.setText(String.valueOf(count));
        mCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        setContentDescription(count > 0
                ? getResources().getQuantityString(R.plurals.collapsed_filters_count_description, count, count)
                : getResources().getString(R.string.collapsed_filters_label));
    }

    public int getCount() {
        return mCountValue;
    }
}
