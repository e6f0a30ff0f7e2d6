package com.galvedex.android.mortgage.data;

/**
 * Unlike the long form result, result is marked nullable here, so check errorCode before using it.
 */
public class ZMMWebServiceClient$CompletePreApprovalOutputAndError {
    public ZMMWebServiceClient$CompletePreApprovalOutput result; // nullable
    public ZMMWebServiceClient$ErrorCode errorCode; // If not null, there was an error, and a corresponding ErrorCode value specifies the type of error.

    public ZMMWebServiceClient$CompletePreApprovalOutputAndError(ZMMWebServiceClient$CompletePreApprovalOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }

}
