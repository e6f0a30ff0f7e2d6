/*
 * A labelled seek bar that inflates the pre-approval down-payment layout. Both constructors pass
 * that layout to the base class; the one-argument form passes null attributes.
 */
package com.galvedex.android.mortgage.ui.preapproval;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.SeekBarWithLabels;

public class DownpaymentSeekerBar extends SeekBarWithLabels {
    public DownpaymentSeekerBar(Context context) {
        this(context, null);
    }

    public DownpaymentSeekerBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.preapproval_down_payment_seeker_bar_with_edit);
    }
}
