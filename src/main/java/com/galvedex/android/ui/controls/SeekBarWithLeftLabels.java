package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 *  A seekbar that displays its label to the left of the seekbar.
 */
public class SeekBarWithLeftLabels extends SeekBarWithLabels {

    public SeekBarWithLeftLabels(Context context) {
        this(context, null);
    }

    public SeekBarWithLeftLabels(Context context, AttributeSet attr) {
        // Uses SeekBarWithLabels with a different layout; the labels move to the left with no
        // change in behaviour.
        super(context, attr, R.layout.seekbarwithleftlabel);
    }

}
