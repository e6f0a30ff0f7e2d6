/*
 * Pairs an affordability-parameters result with its error code. The constructor only stores both,
 * so callers check each for null.
 */
package com.galvedex.android.mortgage.data;

/**
 * The affordability parameters on success, else the error.
 */
public class ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError {
    public ZMMWebServiceClient$PreapprovalAffordabilityResult result;
    public ZMMWebServiceClient$ErrorCode errorCode;

    public ZMMWebServiceClient$PreapprovalAffordabilityParametersResultAndError(ZMMWebServiceClient$PreapprovalAffordabilityResult result, ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
