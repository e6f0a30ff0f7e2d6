package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The button bar of the large-screen map, whose buttons switch between the map's views.
 */
public class CustomSelectableButtonBar extends CustomButtonBar {

    public CustomSelectableButtonBar(Context context) {
        super(context);
    }

    public CustomSelectableButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSelectableButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
