package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

/**
 * Chip for light backgrounds: when checked it turns white with blue text instead of blue with
 * white text.
 */
public class Chip3 extends Chip {

    public Chip3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getActiveColor() {
        return R.color.zillow_white;
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);
        if (isChecked) {
            mChipText.setTextColor(ContextCompat.getColor(getContext(), R.color.zillow_blue));
        }
    }
}
