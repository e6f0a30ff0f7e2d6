package com.galvedex.android.mortgage.data;

/**
 * On failure errorCode is set and result should not be read; callers test errorCode first.
 */
public class ZMMWebServiceClient$CompleteLongFormOutputAndError {
    public ZMMWebServiceClient$CompleteLongFormOutput result;
    public ZMMWebServiceClient$ErrorCode errorCode; // If not null, there was an error, and a corresponding ErrorCode value specifies the type of error.

    public ZMMWebServiceClient$CompleteLongFormOutputAndError(ZMMWebServiceClient$CompleteLongFormOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
