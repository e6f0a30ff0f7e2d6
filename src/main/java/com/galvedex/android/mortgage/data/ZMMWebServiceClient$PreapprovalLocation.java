package com.galvedex.android.mortgage.data;

/**
 * Where a pre-approval is asked for: the state's abbreviation or the ZIP code.
 */
public class ZMMWebServiceClient$PreapprovalLocation {
    public String stateAbbreviation;
    public String zipCode;
}
