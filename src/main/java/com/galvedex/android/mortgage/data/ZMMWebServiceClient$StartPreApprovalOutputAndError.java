/*
 * Pairs a started pre-approval with an error code; the constructor stores both as given, and
 * nothing here checks that only one of them is set.
 */
package com.galvedex.android.mortgage.data;

/**
 * The started pre-approval on success, else the error.
 */
public class ZMMWebServiceClient$StartPreApprovalOutputAndError {
    public ZMMWebServiceClient$StartPreApprovalOutput result;
    public ZMMWebServiceClient$ErrorCode errorCode;

    public ZMMWebServiceClient$StartPreApprovalOutputAndError(ZMMWebServiceClient$StartPreApprovalOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
