package com.galvedex.android.mortgage;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The loan programs a person picks in the mortgage app (rate trends and the loan form), in the
 * order the pickers list them, each with its label.
 */
public enum LoanProgram {
    FIXED_THIRTY_YEAR(R.string.loan_program_fixed_thirty_year),
    FIXED_FIFTEEN_YEAR(R.string.loan_program_fixed_fifteen_year),
    ADJUSTABLE_FIVE_YEAR(R.string.loan_program_adjustable_five_year);

    private final int mLabelResId;

    LoanProgram(int labelResId) {
        mLabelResId = labelResId;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelResId);
    }

    public static String[] getAllLabels(Context context) {
        LoanProgram[] programs = values();
        String[] labels = new String[programs.length];
        for (int i = 0; i < programs.length; i++) {
            labels[i] = programs[i].getLabel(context);
        }
        return labels;
    }

    /**
     * The mortgage server's programs that the quotes of a picked program are asked for.
     */
    public static List<com.galvedex.android.mortgage.data.LoanProgram> convertToMAXLoanPrograms(LoanProgram program) {
        switch (program) {
            case FIXED_FIFTEEN_YEAR:
                return Collections.singletonList(com.galvedex.android.mortgage.data.LoanProgram.Fixed15Year);
            case ADJUSTABLE_FIVE_YEAR:
                return Collections.singletonList(com.galvedex.android.mortgage.data.LoanProgram.ARM5);
            default:
                return Collections.singletonList(com.galvedex.android.mortgage.data.LoanProgram.Fixed30Year);
        }
    }

    /**
     * The program at a picker index; an index outside the list gives the first program.
     */
    public static LoanProgram getOptionForIndex(int index) {
        LoanProgram[] programs = values();
        return index >= 0 && index < programs.length ? programs[index] : programs[0];
    }
}
