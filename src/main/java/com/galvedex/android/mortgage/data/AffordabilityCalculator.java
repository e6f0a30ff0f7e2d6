package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator;

/**
 * The home price a borrower can afford: the loan whose 30-year payment fits the income at the
 * debt-to-income ratio, less the monthly debts, plus the down payment. The ratio and rate are the
 * location's pre-approval parameters when the long form has them, else 36% and the saved rate.
 */
public class AffordabilityCalculator {
    private static final double DEFAULT_DEBT_TO_INCOME = 0.36;
    private static final int LOAN_TERM_MONTHS = 30 * 12;

    private final DataStore mDataStore;

    public AffordabilityCalculator(DataStore dataStore) {
        mDataStore = dataStore;
    }

    public AffordabilityInfo calculateAffordabilityInfo(LongFormInfoHolder holder) {
        double income = holder.getIncome() != null ? holder.getIncome() : 0;
        double debts = holder.getTotalMonthlyDebt() != null ? holder.getTotalMonthlyDebt() : 0;
        double down = holder.getDownPayment() != null ? holder.getDownPayment() : 0;
        double ratio = holder.mDebtToIncome != null ? holder.mDebtToIncome : DEFAULT_DEBT_TO_INCOME;
        double rate = holder.mInterestRate != null ? holder.mInterestRate : mDataStore.getSavedInterestRate();
        double payment = Math.max(0, income / 12.0 * ratio - debts);
        double loan = payment > 0 && rate > 0
                ? MortgagePaymentCalculator.homePriceForMonthlyPayment(payment, 0, LOAN_TERM_MONTHS, rate) : 0;
        return new AffordabilityInfo(loan, down);
    }

    public static class AffordabilityInfo {
        private final double mLoanAmount;
        private final double mDownPayment;

        AffordabilityInfo(double loanAmount, double downPayment) {
            mLoanAmount = loanAmount;
            mDownPayment = downPayment;
        }

        public double getTotalAffordability() { return mLoanAmount + mDownPayment; }
    }
}
