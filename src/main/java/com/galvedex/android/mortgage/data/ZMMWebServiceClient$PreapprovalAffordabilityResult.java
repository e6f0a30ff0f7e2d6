package com.galvedex.android.mortgage.data;

/**
 * The pre-approval affordability parameters of a location.
 */
public class ZMMWebServiceClient$PreapprovalAffordabilityResult {
    /** Loan-to-value limit, in percent. */
    public float loanToValue;
    public float debtToIncome;
    public float propertyTaxRate;
    public float interestRate;
    public int jumboLoanLimit;
}
