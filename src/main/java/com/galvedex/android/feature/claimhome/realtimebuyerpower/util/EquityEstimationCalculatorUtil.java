/*
 * Estimates a homeowner's equity from current value, purchase price and loan start time, assuming
 * a 30-year loan financed at 80% of the purchase price. calculateEquityEstimation chains the
 * helpers in order: elapsed time gives the remaining months, the price gives the principal, the
 * principal gives the fixed monthly payment, and the payment plus remaining months give the
 * outstanding balance. That balance and a 10% selling cost are then subtracted from the value. The
 * helpers keep no state, so each can also be called on its own through the shared INSTANCE.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.util;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.EquityEstimation;

import kotlin.math.MathKt;

/**
 * Utility class for calculating equity estimations.
 */
public final class EquityEstimationCalculatorUtil {
    public static final EquityEstimationCalculatorUtil INSTANCE = new EquityEstimationCalculatorUtil();

    private EquityEstimationCalculatorUtil() {
    }

    public final EquityEstimation calculateEquityEstimation(
            double homeValue,
            long mortgageLoanStartTime,
            long currentTime,
            double purchasePrice
    ) {
        // Both times are millisecond timestamps; a start later than currentTime yields more than
        // 360 months, since no upper cap is applied.
        long mortgageRemainingMonths = this.calculateRemainingMortgageMonths(mortgageLoanStartTime, currentTime);
        double mortgagePrincipalAmount = this.calculatePrincipalLoanAmount(purchasePrice);
        double monthlyPayment = this.calculateMonthlyPayment(mortgagePrincipalAmount);
        double sellingCost = this.calculateSellingCost(homeValue);
        double remainingMortgage = this.calculateRemainingMortgage(monthlyPayment, mortgageRemainingMonths);
        double homeEquity = this.calculateHomeEquity(homeValue, sellingCost, remainingMortgage);
        // Casting each double to int drops the cents by truncating toward zero.
        return new EquityEstimation(
                (int)homeValue,
                (int)sellingCost,
                (int)remainingMortgage,
                (int) homeEquity
        );
    }

    // Helper function to calculate home equity
    public final double calculateHomeEquity(double homeValue, double sellingCost, double remainingMortgage) {
        // Floored at zero, so an underwater home reports zero equity rather than a negative
        // figure; for example 500000 minus 50000 minus 300000 gives 150000.
        return Math.max(0.0, homeValue - sellingCost - remainingMortgage);
    }

    // Helper function to calculate the remaining months for the mortgage
    public final long calculateRemainingMortgageMonths(long mortgageLoanStartTime, long currentTime) {
        long millisecondsPerMonth = 730L * 60L * 60L * 1000L; // 730 hours per month in milliseconds
        long yearFinishInMilliSeconds = 30L * 365L * 24L * 60L * 60L * 1000L;
        long remainingYearsInMilli = yearFinishInMilliSeconds - (currentTime - mortgageLoanStartTime);
        // A 30-year span is 262800 hours, so a loan starting now yields 262800/730 = 360 months
        // and one year in yields 254040/730 = 348; integer division drops partial months, and a
        // loan older than 30 years gives 0.
        return Math.max(0L, remainingYearsInMilli / millisecondsPerMonth);
    }

    // Helper function to calculate the principal loan amount
    public final double calculatePrincipalLoanAmount(double purchasePrice) {
        double mortgagePercentage = 0.8;
        return roundToNearestHundredth(purchasePrice * mortgagePercentage);
    }

    // Helper function to calculate the monthly payment
    public final double calculateMonthlyPayment(double mortgagePrincipalAmount) {
        double monthlyInterestRate = 0.0025;
        int duration = 30 * 12;  // 30 years, 12 months
        // Fixed-rate annuity payment over 360 months at a 0.0025 monthly rate.
        return roundToNearestHundredth(mortgagePrincipalAmount * monthlyInterestRate * Math.pow(1 + monthlyInterestRate, (double) duration) /
                (Math.pow(1 + monthlyInterestRate, (double) duration) - 1));
    }

    // Helper function to calculate the selling cost
    public final double calculateSellingCost(double homeValue) {
        double sellingFeePercentage = 0.1;
        return roundToNearestHundredth(homeValue * sellingFeePercentage);
    }

    // Helper function to calculate the remaining mortgage
    public final double calculateRemainingMortgage(double monthlyPayment, long remainingMortgageMonths) {
        double monthlyInterestRate = 0.0025;
        long validatedRemainingMortgageMonths = Math.max(0L, remainingMortgageMonths);
        double exponent = -1.0 * (double) validatedRemainingMortgageMonths;
        return roundToNearestHundredth(monthlyPayment * (1 - Math.pow(1 + monthlyInterestRate, exponent)) / monthlyInterestRate);
    }

    // Rounds a value to two decimal places
    private double roundToNearestHundredth(double value) {
        double factor = Math.pow(10.0, 2L);
        return MathKt.roundToInt(value * factor) / factor;
    }
}
