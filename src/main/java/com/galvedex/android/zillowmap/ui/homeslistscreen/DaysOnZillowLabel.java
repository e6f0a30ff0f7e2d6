package com.galvedex.android.zillowmap.ui.homeslistscreen;

import android.content.Context;

/**
 * The list's group labels when it is sorted by the days a home has been on the market: each group starts at its value.
 */
public enum DaysOnZillowLabel {
    LESS_THAN_A_DAY(0, "Less than a day"),
    UNDER_A_WEEK(1, "1 to 7 days"),
    UNDER_A_MONTH(7, "7 to 30 days"),
    A_MONTH_OR_MORE(30, "30 days or more");

    private final int mValue;
    private final String mLabel;

    DaysOnZillowLabel(int value, String label) {
        mValue = value;
        mLabel = label;
    }

    public static String[] getAllLabels(Context context) {
        String[] labels = new String[values().length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = values()[i].mLabel;
        }
        return labels;
    }

    public static int[] getAllValues() {
        int[] result = new int[values().length];
        for (int i = 0; i < result.length; i++) {
            result[i] = values()[i].mValue;
        }
        return result;
    }
}
