package com.galvedex.android.mortgage.data;

/**
 * A borrower's VA loan eligibility: the kind of service, and whether a disability or an earlier VA
 * loan changes the funding fee.
 */
public class ZMMWebServiceClient$VABorrowerDetails {
    public ZMMWebServiceClient$VeteranType veteranType;

    public Boolean hasDisability; // nullable

    public Boolean firstTimeUser; // nullable

    public ZMMWebServiceClient$VABorrowerDetails(ZMMWebServiceClient$VeteranType veteranType) {
        this.veteranType = veteranType;
    }
}
