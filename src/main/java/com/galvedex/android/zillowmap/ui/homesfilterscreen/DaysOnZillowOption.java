/*
 * Maps each "Days on Zillow" filter choice to a day count and a string resource, and converts
 * between choices, list positions and raw day values. Both label arrays follow declaration order,
 * so a position in a list built from getAllLabelIds or getAllLabels is the same index that
 * getOptionForIndex expects back.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;

import com.galvedex.android.zillowmap.R;

/**
 *
 * Enum for the possible custom options for 'Days on Zillow' on the filter screen.
 */
public enum DaysOnZillowOption {
    /**
     * ANY carries 0 days and is declared first, so both lookup methods also fall back to it.
     */
    ANY(0, R.string.homes_filter_days_on_zillow_any),
    ONE(1, R.string.homes_filter_days_on_zillow_1_day),
    SEVEN(7, R.string.homes_filter_days_on_zillow_7_days),
    FOURTEEN(14, R.string.homes_filter_days_on_zillow_14_days),
    ONE_MONTH(30, R.string.homes_filter_days_on_zillow_30_days),
    THREE_MONTHS(90, R.string.homes_filter_days_on_zillow_90_days),
    SIX_MONTHS(182, R.string.homes_filter_days_on_zillow_6_months),
    ONE_YEAR(365, R.string.homes_filter_days_on_zillow_12_months),
    TWO_YEARS(730, R.string.homes_filter_days_on_zillow_24_months),
    THREE_YEARS(1095, R.string.homes_filter_days_on_zillow_36_months);

    private int mDays;
    private int mLabelId;

    private DaysOnZillowOption(int days, int labelId) {
        mDays = days;
        mLabelId = labelId;
    }

    public int getDays() {
        return mDays;
    }

    public int getLabelId() {
        return mLabelId;
    }

    public String getLabel(Context context) {
        if (null == context) {
            return "";
        }

        return context.getString(mLabelId);
    }

    public static int[] getAllLabelIds() {
        DaysOnZillowOption[] values = values();
        int[] labelIds = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            labelIds[i] = values[i].getLabelId();
        }
        return labelIds;
    }

    public static String[] getAllLabels(Context context) {
        DaysOnZillowOption[] values = values();
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            labels[i] = context.getString(values[i].getLabelId());
        }
        return labels;
    }

    /**
     * Returns the first option whose day count is at least the value, which relies on the
     * constants being in ascending order. For example, 10 gives FOURTEEN, and 0 or any negative
     * value gives ANY. Anything above 1095 matches nothing and falls back to ANY.
     */
    public static DaysOnZillowOption getOptionForValue(int value) {
        DaysOnZillowOption[] values = values();
        DaysOnZillowOption result = ANY;
        for (int i = 0; i < values.length; i++) {
            if (value <= values[i].getDays()) {
                result = values[i];
                break;
            }
        }

        return result;
    }

    /**
     * Indexes outside 0 to 9 return ANY instead of throwing.
     */
    public static DaysOnZillowOption getOptionForIndex(int index) {
        DaysOnZillowOption[] values = values();
        DaysOnZillowOption result = ANY;
        if (index >= 0 && index < values.length) {
            result = values[index];
        }

        return result;
    }
}
