package com.galvedex.android.mortgage.data;

/**
 * A non-null errorCode means result is unusable.
 */
public class ZMMWebServiceClient$GetLenderReviewsOutputAndError {
    public ZMMWebServiceClient$GetLenderReviewsOutput result;
    public ZMMWebServiceClient$ErrorCode errorCode; // If not null, there was an error, and a corresponding ErrorCode value specifies the type of error.

    public ZMMWebServiceClient$GetLenderReviewsOutputAndError(ZMMWebServiceClient$GetLenderReviewsOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
