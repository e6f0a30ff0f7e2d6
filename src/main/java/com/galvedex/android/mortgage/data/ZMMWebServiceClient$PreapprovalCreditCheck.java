package com.galvedex.android.mortgage.data;

/**
 * The borrower's identity for the credit check, with the co-borrower's if there is one.
 */
public class ZMMWebServiceClient$PreapprovalCreditCheck {
    public String ssn;
    public String address;
    public String city;
    public String stateAbbreviation;
    public String zipCode;
    public String birthDate;
    public ZMMWebServiceClient$PreapprovalCreditCheckCoborrowerDetails coborrower;
}
