package com.galvedex.android.mortgage.data;

/**
 * Home equity part of a loan request. The amounts are whole dollars held as int.
 */
public class HomeEquityDetails {
    /**
     * The current balance of any mortgages on the property.
     */
    public int currentBalance;

    /**
     * The amount of money sought in the loan request.
     */
    public int loanAmount;

    /**
     * The year the property was purchased.
     */
    public int yearPurchased;

    /**
     * The reason why the borrower is seeking a Home Equity loan.
     */
    public HomeEquityReason reason;

    /**
     * reason is not set here and stays null unless assigned.
     */
    public HomeEquityDetails(int currentBalance, int loanAmount, int yearPurchased) {
        this.currentBalance = currentBalance;
        this.loanAmount = loanAmount;
        this.yearPurchased = yearPurchased;
    }
}
