package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A date picker for a month and a year only (e.g. when a loan started): a month wheel showing
 * {@link #MONTH_STRINGS} beside a year wheel, set to the current month.
 */
public class MonthYearDatePicker extends LinearLayout {

    /** Month names by Calendar month index (0 = January). */
    public static final String[] MONTH_STRINGS = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    private static final int YEARS_BACK = 50;

    private final NumberPicker mMonthPicker;
    private final NumberPicker mYearPicker;

    public MonthYearDatePicker(Context context) {
        this(context, null);
    }

    public MonthYearDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        Calendar now = Calendar.getInstance();

        mMonthPicker = new NumberPicker(context);
        mMonthPicker.setMinValue(0);
        mMonthPicker.setMaxValue(MONTH_STRINGS.length - 1);
        mMonthPicker.setDisplayedValues(MONTH_STRINGS);
        mMonthPicker.setValue(now.get(Calendar.MONTH));
        addView(mMonthPicker);

        int year = now.get(Calendar.YEAR);
        mYearPicker = new NumberPicker(context);
        mYearPicker.setMinValue(year - YEARS_BACK);
        mYearPicker.setMaxValue(year);
        mYearPicker.setValue(year);
        mYearPicker.setWrapSelectorWheel(false);
        addView(mYearPicker);
    }
}
