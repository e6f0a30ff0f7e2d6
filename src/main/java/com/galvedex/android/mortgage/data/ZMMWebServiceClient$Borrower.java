/*
 * Describes a borrower for a loan request; only the credit score range and annual income are set
 * at construction.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$Borrower {
    public ZMMWebServiceClient$CreditScoreRange creditScoreRange; // nullable

    public int annualIncome;

    /**
     * Boxed types here let an unanswered question stay null instead of defaulting to false or
     * zero.
     */
    public Boolean selfEmployed; // nullable

    public Boolean hasBankruptcy; // nullable

    public Boolean hasForeclosure; // nullable

    public Integer totalAssets; // nullable

    public Integer monthlyDebts; // nullable

    public ZMMWebServiceClient$VABorrowerDetails va; // nullable

    /**
     * Every field not passed here starts null, while annualIncome is a primitive and always holds
     * a number.
     */
    public ZMMWebServiceClient$Borrower(ZMMWebServiceClient$CreditScoreRange creditScoreRange, int annualIncome) {
        this.creditScoreRange = creditScoreRange;
        this.annualIncome = annualIncome;
    }
}
