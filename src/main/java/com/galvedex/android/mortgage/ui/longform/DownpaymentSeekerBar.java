package com.galvedex.android.mortgage.ui.longform;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.controls.SeekBarWithLabels;

/**
 * Seek bar for the down payment, using a layout that adds an edit field.
 */
public class DownpaymentSeekerBar extends SeekBarWithLabels
{

    /**
     * Constructor used to programmatically create views
     *
     * @param context Used to get resources
     */
    public DownpaymentSeekerBar(Context context)
    {
        this(context, null);
    }

    /**
     * Custom DownpaymentSeekerBar Constructor
     *
     * @param context      Instance of Context
     * @param attrBundle    AttributesBundle for various configurations
     */
    public DownpaymentSeekerBar(Context context, AttributeSet attrBundle) {
        // The layout passed here sets the look of every instance, whether inflated or built in
        // code.
        super(context, attrBundle, R.layout.preapproval_down_payment_seeker_bar_with_edit);
    }
}
