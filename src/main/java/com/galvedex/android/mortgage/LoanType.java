package com.galvedex.android.mortgage;

import android.content.Context;

/**
 * Whether a loan request is for buying a home or refinancing one, in the order of the rate shop's
 * tabs, each with its label.
 */
public enum LoanType {
    PURCHASE(R.string.loan_type_purchase),
    REFINANCE(R.string.loan_type_refinance);

    private final int mLabelResId;

    LoanType(int labelResId) {
        mLabelResId = labelResId;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelResId);
    }
}
