package com.galvedex.android.mortgage.data;

/**
 * Ordinals start at 0 with a placeholder, so the first real program has ordinal 1. The numbers in
 * the trailing comments are ordinals, so inserting or reordering constants renumbers everything
 * after that point.
 */
public enum LoanProgram {
    /**
     * Do not use this, as loan programs cannot be zero due to our crazy use of negative loan program enums in RateQuotesActivity.
     */
    DO_NOT_USE_THIS_ONE_BECAUSE_LOAN_PROGRAMS_CANNOT_BE_ZERO_DUE_TO_OUR_CRAZY_USE_OF_NEGATIVE_LOAN_PROGRAM_ENUMS_IN_RATE_QUOTES_ACTIVITY, /// 0
    /**
     * A fixed 30-year, 360-month term, monthly, fully amortized mortgage.
     */
    Fixed30Year, /// 1
    /**
     * A fixed 20-year, 240-month term, monthly, fully amortized mortgage.
     */
    Fixed20Year, /// 2
    /**
     * A fixed 15-year, 180-month term, monthly, fully amortized mortgage.
     */
    Fixed15Year, /// 3
    /**
     * A fixed 10-year, 120-month term, monthly, fully amortized mortgage.
     */
    Fixed10Year, /// 4
    /**
     * A 7/1-year adjustable-rate mortgage, where the loan's interest rate is fixed for the first 7 years and then adjust annually through the full 360-month term.
     */
    ARM7, /// 5
    /**
     * A 5/1-year adjustable-rate mortgage, where the loan's interest rate is fixed for the first 5 years and then adjust annually through the full 360-month term.
     */
    ARM5, /// 6
    /**
     * A 3/1-year adjustable-rate mortgage, where the loan's interest rate is fixed for the first 3 years and then adjust annually through the full 360-month term.
     */
    ARM3, /// 7
    /**
     * A fixed 30-year, 360-month term, monthly, fully amortized home equity loan.
     */
    HomeEquity30Year, /// 8
    /**
     * A fixed 30-year home equity loan due in 15 years.
     */
    HomeEquity30YearDueIn15, /// 9
    /**
     * A fixed 15-year, 180-month term, monthly, fully amortized home equity loan.
     */
    HomeEquity15Year, /// 10
    /**
     * A 20-year, 120-month draw term, 120-month repayment term, monthly, fully amortized home equity line of credit.
     */
    HELOC20Year, /// 11
    /**
     * A 15-year, 120-month draw term, 60-month repayment term, monthly, fully amortized home equity line of credit.
     */
    HELOC15Year, /// 12
    /**
     * A 10-year home equity line of credit.
     */
    HELOC10YEAR, /// 13
    /**
     * A loan program with either a very minimum down payment or one that requires no down payment at all.
     */
    LowOrNoDown, /// 14
    /**
     * A loan program that only requires the interest of the loan to be paid for a period of time. Once this interest-only period expires, the loan will either convert to a fixed- or adjustable-rate loan for the remaining loan term.
     */
    InterestOnly, /// 15
    /**
     * A program that does not match any above categories.
     */
    OTHER /// 16
}
