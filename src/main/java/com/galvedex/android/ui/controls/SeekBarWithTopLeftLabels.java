/*
 * A seek bar with labels that keeps all of the parent's behaviour and inflates a top-left label
 * layout.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarWithTopLeftLabels extends SeekBarWithLabels {
    public SeekBarWithTopLeftLabels(Context context) {
        this(context, null);
    }

    public SeekBarWithTopLeftLabels(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.seekbarwithtopleftlabel);
    }
}
