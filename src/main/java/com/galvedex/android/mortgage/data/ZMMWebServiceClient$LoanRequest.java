package com.galvedex.android.mortgage.data;

/**
 * A loan request as the server keeps it: the request sent, with the id and creation time it was
 * given and the loan's share of the property value.
 */
public class ZMMWebServiceClient$LoanRequest extends ZMMWebServiceClient$FullLoanRequest {
    public String id;
    public String created;
    public double loanToValuePercent;

    ZMMWebServiceClient$LoanRequest() {
        super(null, null, null, null);
    }
}
