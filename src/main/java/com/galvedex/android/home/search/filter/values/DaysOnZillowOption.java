/*
 * Fixed set of day-count filter choices, each pairing a threshold in days with a string resource
 * for its label. Static helpers turn the options into label arrays in declaration order, and map a
 * day count or a list index back to an option, falling back to ANY when nothing matches.
 */
package com.galvedex.android.home.search.filter.values;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvedex.android.home.search.filter.data.R;

/**
 * Constants are declared in ascending day order; getOptionForValue relies on this order to find
 * the smallest option that covers a count.
 */
public enum DaysOnZillowOption {
    ANY(0, R.string.master_any),
    ONE(1, R.string.homes_filter_days_on_zillow_1_day),
    SEVEN(7, R.string.homes_filter_days_on_zillow_1_week),
    FOURTEEN(14, R.string.homes_filter_days_on_zillow_2_weeks),
    ONE_MONTH(30, R.string.homes_filter_days_on_zillow_1_month),
    THREE_MONTHS(90, R.string.homes_filter_days_on_zillow_3_months),
    SIX_MONTHS(182, R.string.homes_filter_days_on_zillow_6_months),
    ONE_YEAR(365, R.string.homes_filter_days_on_zillow_12_months),
    TWO_YEARS(730, R.string.homes_filter_days_on_zillow_24_months),
    THREE_YEARS(1095, R.string.homes_filter_days_on_zillow_36_months);

    private final int mDays;
    private final int mLabelId;

    DaysOnZillowOption(int days, int labelId) {
        mDays = days;
        mLabelId = labelId;
    }

    public int getDays() {
        return mDays;
    }

    public int getLabelId() {
        return mLabelId;
    }

    /**
     * A null context yields an empty string rather than a resource lookup.
     */
    public String getLabel(Context context) {
        if (context == null) {
            return "";
        }

        return context.getString(mLabelId);
    }

    /**
     * Index i of the result belongs to the constant at index i, so a picker built from it can pass
     * its selection to getOptionForIndex.
     */
    @NonNull
    public static int[] getAllLabelIds() {
        final DaysOnZillowOption[] allOptions = DaysOnZillowOption.values();
        int[] ids = new int[allOptions.length];
        for (int i = 0; i < allOptions.length; i++) {
            ids[i] = allOptions[i].getLabelId();
        }
        return ids;
    }

    @NonNull
    public static String[] getAllLabels(@NonNull Context context) {
        final DaysOnZillowOption[] allOptions = DaysOnZillowOption.values();
        String[] strings = new String[allOptions.length];
        for (int i = 0; i < allOptions.length; i++) {
            strings[i] = context.getString(allOptions[i].getLabelId());
        }
        return strings;
    }

    /**
     * Returns the first option whose day count is at least the input. For 10 days, ONE and SEVEN
     * are too small, so FOURTEEN is chosen; 0 or any negative value hits ANY. A value above 1095
     * matches nothing and stays at the ANY fallback.
     */
    @NonNull
    public static DaysOnZillowOption getOptionForValue(int days) {
        final DaysOnZillowOption[] allOptions = DaysOnZillowOption.values();
        DaysOnZillowOption rv = ANY;
        for (DaysOnZillowOption option : allOptions) {
            if (days <= option.getDays()) {
                rv = option;
                break;
            }
        }

        return rv;
    }

    @NonNull
    public static DaysOnZillowOption getOptionForIndex(final int index) {
        final DaysOnZillowOption[] allOptions = DaysOnZillowOption.values();
        DaysOnZillowOption rv = ANY;
        if (index >= 0 && index < allOptions.length) {
            rv = allOptions[index];
        }

        return rv;
    }
}
