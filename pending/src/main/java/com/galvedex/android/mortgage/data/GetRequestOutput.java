package com.galvedex.android.mortgage.data;

/**
 * Wraps a single loan request.
 */
public class GetRequestOutput {
    public LoanRequest request;
    
    GetRequestOutput(LoanRequest request) {
        this.request = request;
    }
}
