package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;

import com.galvedex.android.ui.R;

/**
 * Represents the labels shown in the list for the Days on Zillow.
 *
 */
public enum DaysOnZillowLabel {
    /**
     * Declaration order sets the order of both getAllLabels() and getAllValues(). Keep entries in
     * ascending day order, since both arrays come from values().
     */
    ONE(DaysOnZillowOption.ONE.getDays(), R.string.homes_list_label_1_day_on_zillow),
    SEVEN(DaysOnZillowOption.SEVEN.getDays(), R.string.homes_list_label_7_days_on_zillow),
    FOURTEEN(DaysOnZillowOption.FOURTEEN.getDays(), R.string.homes_list_label_14_days_on_zillow),
    ONE_MONTH(DaysOnZillowOption.ONE_MONTH.getDays(), R.string.homes_list_label_30_days_on_zillow),
    THREE_MONTHS(DaysOnZillowOption.THREE_MONTHS.getDays(), R.string.homes_list_label_90_days_on_zillow),
    SIX_MONTHS(DaysOnZillowOption.SIX_MONTHS.getDays(), R.string.homes_list_label_6_months_on_zillow),
    ONE_YEAR(DaysOnZillowOption.ONE_YEAR.getDays(), R.string.homes_list_label_12_months_on_zillow),
    TWO_YEARS(DaysOnZillowOption.TWO_YEARS.getDays(), R.string.homes_list_label_24_months_on_zillow),
    THREE_YEARS(DaysOnZillowOption.THREE_YEARS.getDays(), R.string.homes_list_label_36_months_on_zillow),
    /**
     * Integer.MAX_VALUE - 1 puts this label above every real day count. Code that works from
     * getAllValues() therefore sees it as the largest value.
     */
    ZESTIMATE(Integer.MAX_VALUE - 1, R.string.homes_list_label_unknown_time_on_zillow);


    private int mDays = 0;
    private int mLabelId = 0;

    /**
     * Default constructor.
     *
     * @param days          Number of days.
     * @param resourceLabel Resource for the label.
     */
    private DaysOnZillowLabel(int days, int resourceLabel) {
        mDays = days;
        mLabelId = resourceLabel;
    }

    /**
     * Returns the number of days associated with this label.
     */
    public int getDays() {
        return mDays;
    }

    /**
     * Returns the resource ID of the label for this value.
     */
    public int getLabelId() {
        return mLabelId;
    }

    /**
     * Returns the label strings in values() order. Index i here matches index i of getAllValues(),
     * so the two arrays can be used as parallel lists.
     */
    public static String[] getAllLabels(Context context) {
        DaysOnZillowLabel[] daysOnZillowLabels = DaysOnZillowLabel.values();
        String[] daysOnZillowLabelArr = new String[daysOnZillowLabels.length];
        for (int i = 0; i < daysOnZillowLabels.length; i++) {
            daysOnZillowLabelArr[i] = context.getString(daysOnZillowLabels[i].getLabelId());
        }
        return daysOnZillowLabelArr;
    }

    /**
     * Returns the number of days (as integers) for all defined labels
     */
    public static int[] getAllValues() {
        DaysOnZillowLabel[] daysOnZillowLabels = DaysOnZillowLabel.values();
        int[] daysOnZillowArr = new int[daysOnZillowLabels.length];
        for (int i = 0; i < daysOnZillowLabels.length; i++) {
            daysOnZillowArr[i] = daysOnZillowLabels[i].getDays();
        }
        return daysOnZillowArr;
    }
}
