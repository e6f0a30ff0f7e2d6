package com.galvedex.android.mortgage;

import android.content.Context;

/**
 * Who backs the current loan of a refinance, as the person picks it, each with its label. Only
 * the known backers are sent to the mortgage server, for an underwater loan.
 */
public enum LoanBacker {
    FANNIE_MAE(R.string.loan_backer_fannie_mae),
    FREDDIE_MAC(R.string.loan_backer_freddie_mac),
    FHA(R.string.loan_backer_fha),
    OTHER(R.string.loan_backer_other);

    private final int mLabelResId;

    LoanBacker(int labelResId) {
        mLabelResId = labelResId;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelResId);
    }

    public static String[] getAllLabels(Context context) {
        LoanBacker[] backers = values();
        String[] labels = new String[backers.length];
        for (int i = 0; i < backers.length; i++) {
            labels[i] = backers[i].getLabel(context);
        }
        return labels;
    }

    /**
     * The backer at a picker index; an index outside the list gives the first backer.
     */
    public static LoanBacker getOptionForIndex(int index) {
        LoanBacker[] backers = values();
        return index >= 0 && index < backers.length ? backers[index] : backers[0];
    }
}
