/*
 * Chip variant that reports the blue color as its active color.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

public class Chip2 extends Chip {

    public Chip2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getActiveColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.zillow_blue;
    }
}
