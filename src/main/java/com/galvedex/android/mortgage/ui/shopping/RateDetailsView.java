/*
 * Shows one labelled rate-detail row: a key text, a value text and an optional tooltip icon,
 * inflated from a layout into this container. set fills both texts in their own fonts and then
 * shows or hides the tooltip. setTooltipListener adjusts the value's right padding so the value
 * text leaves room for the icon.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.font.CustomFont;

public class RateDetailsView extends LinearLayout {
    private TextView mKeyView;
    private TextView mValueView;
    private ImageView mTooltipIcon;
    /**
     * Right padding of the value view as inflated. The icon width is added to it or it is restored
     * exactly, so repeated calls don't keep growing the padding.
     */
    private int mValueViewPaddingRight = 0;


    public RateDetailsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View containerView = layoutInflater.inflate(R.layout.rate_details_view_layout, this);

        mKeyView = (TextView) containerView.findViewById(R.id.rate_detail_key);
        mValueView = (TextView) containerView.findViewById(R.id.rate_detail_value);
        mTooltipIcon = (ImageView) containerView.findViewById(R.id.rate_detail_tooltip);

        mValueViewPaddingRight = mValueView.getPaddingRight();
    }

    public RateDetailsView(Context context) {
        this(context, null);
    }

    /**
     * Both fonts must be non-null, since each is asked for its typeface. A null listener hides the
     * tooltip icon.
     */
    public void set(String key, String value, CustomFont titleFont, CustomFont font, View.OnClickListener toolTipClickListener) {
        mKeyView.setText(key);
        mKeyView.setTypeface(titleFont.getTypeface(getContext()));
        mValueView.setText(value);
        mValueView.setTypeface(font.getTypeface(getContext()));

        setTooltipListener(toolTipClickListener);
    }

    /**
     * Colors only the key text, and the value keeps its own color.
     */
    public void setColor(int color) {
        mKeyView.setTextColor(color);
    }

    public void setTooltipListener(OnClickListener toolTipClickListener) {
        if (toolTipClickListener != null) {
            mValueView.setVisibility(VISIBLE);
            mTooltipIcon.setVisibility(VISIBLE);
            // For example, a base padding of 8 and an icon width of 24 give a right padding of 32.
            mValueView.setPadding(mValueView.getPaddingLeft(), mValueView.getPaddingTop(),
                    mTooltipIcon.getWidth() + mValueViewPaddingRight, mValueView.getPaddingBottom());
            mTooltipIcon.setOnClickListener(toolTipClickListener);
        } else {
            mValueView.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the icon's space in the layout, and clearing the
            // listener drops any earlier tooltip action.
            mTooltipIcon.setVisibility(INVISIBLE);
            mValueView.setPadding(mValueView.getPaddingLeft(), mValueView.getPaddingTop(),
                    mValueViewPaddingRight, mValueView.getPaddingBottom());
            mTooltipIcon.setOnClickListener(null);
        }
    }
}
