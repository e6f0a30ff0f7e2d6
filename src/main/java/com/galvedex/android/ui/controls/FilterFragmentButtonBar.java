package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The two-button bar at the bottom of the filter screens: button 1 resets the filters, button 2
 * shows the result count and applies them.
 */
public class FilterFragmentButtonBar extends CustomButtonBar {

    public FilterFragmentButtonBar(Context context) {
        super(context);
    }

    public FilterFragmentButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterFragmentButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_filter_button_bar;
    }
}
