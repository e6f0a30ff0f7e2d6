/*
 * Fixed set of days-on-market filter choices, each pairing a day count with a string resource for
 * its label. Declaration order matters: the label arrays follow it, so a label's position can be
 * turned back into an option with getOptionForIndex. getOptionForValue relies on the day counts
 * rising from ANY to THREE_YEARS.
 */
package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;

import com.galvedex.android.re.ui.R;

public enum DaysOnZillowOption {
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

    DaysOnZillowOption (int days, int labelId) {
        mDays = days;
        mLabelId = labelId;
    }

    private int mDays;
    private int mLabelId;

    public int getDays() {
        return mDays;
    }

    public int getLabelId() {
        return mLabelId;
    }

    public String getLabel(Context context) {
        if (context == null) {
            return "";
        }
        return context.getString(mLabelId);
    }

    public static int[] getAllLabelIds() {
        DaysOnZillowOption[] values = DaysOnZillowOption.values();
        int[] labelIds = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            labelIds[i] = values[i].getLabelId();
        }
        return labelIds;
    }

    public static String[] getAllLabels(Context context) {
        DaysOnZillowOption[] values = DaysOnZillowOption.values();
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            labels[i] = context.getString(values[i].getLabelId());
        }
        return labels;
    }

    /**
     * Rounds a day count up to the first option, in declaration order, whose days are at least the
     * input: 10 gives FOURTEEN, 30 gives ONE_MONTH, and 0 or any negative value gives ANY. A count
     * above 1095 matches nothing and falls back to ANY.
     */
    public static DaysOnZillowOption getOptionForValue(int days) {
        DaysOnZillowOption[] values = DaysOnZillowOption.values();
        DaysOnZillowOption result = ANY;
        for (int i = 0; i < values.length; i++) {
            if (days <= values[i].getDays()) {
                result = values[i];
                break;
            }
        }
        return result;
    }

    public static DaysOnZillowOption getOptionForIndex(int index) {
        DaysOnZillowOption[] values = DaysOnZillowOption.values();
        DaysOnZillowOption result = ANY;
        // Any index outside 0 to length minus 1 maps to ANY rather than throwing.
        if (index >= 0 && index < values.length) {
            result = values[index];
        }
        return result;
    }
}
