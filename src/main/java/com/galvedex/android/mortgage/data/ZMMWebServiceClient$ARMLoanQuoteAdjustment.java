/*
 * Holds one adjusted rate with the monthly payment and monthly mortgage insurance that go with it;
 * the rate is a float while both amounts are whole ints.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$ARMLoanQuoteAdjustment {
    public float rate;
    public int monthlyPayment;
    public int monthlyMortgageInsurance;

    public ZMMWebServiceClient$ARMLoanQuoteAdjustment(float rate, int monthlyPayment, int monthlyMortgageInsurance) {
        this.rate = rate;
        this.monthlyPayment = monthlyPayment;
        this.monthlyMortgageInsurance = monthlyMortgageInsurance;
    }
}
