package com.galvedex.android.mortgage.data;

/**
 * Reasons for a home equity request. These names are sent on the wire as-is, so renaming one
 * changes the serialized value.
 */
public enum HomeEquityReason {
    /**
     * To help pay for a home improvement(s).
     */
    HomeImprovement, /// To help pay for a home improvement(s).
    /**
     * To help consolidate debt.
     */
    ConsolidateDebt, /// To help consolidate debt.
    /**
     * To help pay for educational expenses.
     */
    EducationalExpenses, /// To help pay for educational expenses.
    /**
     * Other reason
     */
    Other
}
