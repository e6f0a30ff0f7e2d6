/*
 * Behaves exactly like SeekBarWithEditableLeftLabels. Both constructors only supply the
 * seekbarwitheditabletopleftlabel layout, and the one-argument form passes no attributes.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A seekbar with an editable top-left label
 * 
 */
public class SeekBarWithEditableTopLeftLabels extends
        SeekBarWithEditableLeftLabels {

    public SeekBarWithEditableTopLeftLabels(Context context) {
        super(context, null, R.layout.seekbarwitheditabletopleftlabel);
    }

    public SeekBarWithEditableTopLeftLabels(Context context, AttributeSet attr) {
        super(context, attr, R.layout.seekbarwitheditabletopleftlabel);
    }
}
