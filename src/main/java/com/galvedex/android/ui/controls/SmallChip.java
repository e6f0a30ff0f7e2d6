package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A compact chip, with smaller text and padding, for lists of tags shown all selected.
 */
public class SmallChip extends Chip {

    public SmallChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.small_chip;
    }
}
