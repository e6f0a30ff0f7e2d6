package com.galvedex.android.zillowmap.util;

/**
 * calculator for the monthly payments on a loan
 */
public class MortgagePaymentCalculator
{
    /**
     * computes the monthly payment for a loan against a home price at a given APR
     * @param homePrice
     * @param aprPercent
     */
    public static double monthlyPaymentForHomePrice(double homePrice,
                                                    double downPercent,
                                                    double paymentMonths,
                                                    double aprPercent)
    {
        // This factor is 0.01 as stored in a float, not exactly 0.01, so results drift slightly
        // from exact percentage math.
        double apr = aprPercent * 0.009999999776482582;
        double monthlyAPR = apr / 12;
        double iPlus1ToPowerofN = Math.pow(1 + monthlyAPR, paymentMonths);
        
        // the down payment is subtracted, so the principal is the financed
        // part of the sale price rather than the whole sale price
        double p = homePrice * (1.0 - downPercent * 0.009999999776482582);
        double paymentStuff = monthlyAPR * iPlus1ToPowerofN;
        
        // Standard annuity formula P·r·(1+r)^n / ((1+r)^n − 1). A 0% APR makes this 0/0, which
        // gives NaN.
        return p * paymentStuff / (iPlus1ToPowerofN - 1);
    }

    /**
     * Computes the monthly payment for a loan against the given home price, 
     * assuming a 20% down payment and a 30-year mortgage.
     * 
     * @param homePrice
     * @param aprPercent
     * @return see description
     */
    public static double monthlyPaymentForHomePrice(double homePrice,
                                                    double aprPercent)
    {
        // Example: 300000 at 6% with 20% down over 360 months finances 240000, about 1438.92 per
        // month.
        return monthlyPaymentForHomePrice(homePrice, 20, 360, aprPercent);
    }
    
    /**
     * computes the home price you can purchase with a given monthly payment
     * and a loan at a given APR
     * @param monthPayment
     * @param aprPercent
     */
    public static double homePriceForMonthlyPayment(double monthPayment,
                                                    double downPayment,
                                                    double paymentMonths,
                                                    double aprPercent)
    {
        double apr = aprPercent * 0.009999999776482582;
        double monthlyApr = apr / 12;
        double iPlus1ToPowerofN = Math.pow(1 + monthlyApr, paymentMonths);

        // This reverses the annuity formula to find the financed principal. It is then divided by
        // (1 − down fraction) to get back to the full price.
        double p = (monthPayment * (iPlus1ToPowerofN - 1)) / (monthlyApr * iPlus1ToPowerofN);
        return p / (1 - downPayment * 0.009999999776482582);
    }
    

    
    /**
     * Computes the maximum price home you can buy with the given monthly
     * payment, assuming a 20% down and a 30-year mortgage.
     * @param monthPayment
     * @param aprPercent
     */
    public static double homePriceForMonthlyPayment(double monthPayment, double aprPercent)
    {
        return homePriceForMonthlyPayment(monthPayment, 20, 360, aprPercent);
    }
}
