/*
 * Carries a borrower's location as a single ZIP code string.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$BorrowerLocation {
    public String zipCode;
}
