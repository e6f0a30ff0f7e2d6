package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * An on/off button showing an image with its on or off text (the image given by the layout's
 * compound drawable, e.g. android:drawableTop), used for the listing type choices of onboarding.
 */
public class ToggleButtonWithImage extends AppCompatToggleButton {

    public ToggleButtonWithImage(Context context) {
        super(context);
    }

    public ToggleButtonWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleButtonWithImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
