/*
 * Plain public string fields, birthDate included, so the date's format is whatever the code that
 * fills them chooses.
 */
package com.galvedex.android.mortgage.data;

/**
 * The co-borrower's identity for the credit check.
 */
public class ZMMWebServiceClient$PreapprovalCreditCheckCoborrowerDetails {
    public String firstName;
    public String lastName;
    public String ssn;
    public String address;
    public String city;
    public String stateAbbreviation;
    public String zipCode;
    public String birthDate;
}
