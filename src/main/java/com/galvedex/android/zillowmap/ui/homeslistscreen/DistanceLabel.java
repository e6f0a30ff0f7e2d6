package com.galvedex.android.zillowmap.ui.homeslistscreen;

import android.content.Context;

/**
 * The list's group labels when it is sorted by the distance from the device's last location, in tenths of a mile: each group starts at its value.
 */
public enum DistanceLabel {
    UNDER_A_MILE(0, "Under 1 mile"),
    UNDER_FIVE_MILES(10, "1 to 5 miles"),
    UNDER_TEN_MILES(50, "5 to 10 miles"),
    TEN_MILES_OR_MORE(100, "10 miles or more");

    private final int mValue;
    private final String mLabel;

    DistanceLabel(int value, String label) {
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
