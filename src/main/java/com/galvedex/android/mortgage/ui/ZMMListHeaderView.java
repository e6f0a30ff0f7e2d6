/*
 * Builds a horizontal header row in code: a title that takes the spare width and an info text at
 * the right end, shown only when set is given a click listener.
 */
package com.galvedex.android.mortgage.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list's section header: its title and, when the section has one, an info button that opens the
 * section's explanation.
 */
public class ZMMListHeaderView extends LinearLayout {
    private final TextView mTitle;
    private final TextView mTooltip;

    public ZMMListHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 8 dp in pixels. At density 2.0 it is 16, so the row gets 16 px above and below
        // and 32 px at each side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        mTitle = new TextView(context);
        // Zero width with weight 1 gives the title all the leftover width, which pushes the info
        // text to the right edge.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTooltip = new TextView(context);
        mTooltip.setText("(i)");
        mTooltip.setPadding(padding, 0, 0, 0);
        addView(mTooltip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void set(String title, View.OnClickListener tooltipListener) {
        mTitle.setText(title);
        mTooltip.setOnClickListener(tooltipListener);
        // A null listener hides the info text with GONE, so it takes no space and the title fills
        // the row.
        mTooltip.setVisibility(tooltipListener != null ? VISIBLE : GONE);
    }
}
