/*
 * A CustomButtonBar with its own layout, where buttons 1 and 2 are shown or hidden through their
 * wrapper layouts instead of the Button views.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HomeDetailsButtonBar extends CustomButtonBar {

    public HomeDetailsButtonBar(Context context) {
        super(context);
    }

    public HomeDetailsButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeDetailsButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setButton1Visibility(boolean visible) {
        View button1Layout = findViewById(R.id.custom_button_bar_button1_layout);
        setViewVisibility(button1Layout, visible);
    }

    /**
     * Hides the spacer along with the second button so no gap is left; this also runs during the
     * superclass constructor using the button2Enabled attribute.
     */
    @Override
    public void setButton2Visibility(boolean visible) {
        View button2Layout = findViewById(R.id.custom_button_bar_button2_layout);
        setViewVisibility(button2Layout, visible);
        View leftButtonSpacer = findViewById(R.id.left_button_spacer);
        setViewVisibility(leftButtonSpacer, visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_home_details_button_bar;
    }
}
