/*
 * Wraps the loan request returned by a lookup. Only the package can construct it.
 */
package com.galvedex.android.mortgage.data;

public class GetRequestOutput {
    public ZMMWebServiceClient$LoanRequest request;
    
    GetRequestOutput(ZMMWebServiceClient$LoanRequest request) {
        this.request = request;
    }
}
