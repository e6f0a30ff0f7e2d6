package com.galvedex.android.mortgage.data;

/**
 * Holds only the id of the new request.
 */
public class LoanRequestSubmitResult {
    /**
     * The request ID of the request created from the submitted response.
     */
    public String requestId;

    public LoanRequestSubmitResult(String requestId) {
        this.requestId = requestId;
    }
}
