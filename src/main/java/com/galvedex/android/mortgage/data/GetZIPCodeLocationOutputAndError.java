/*
 * Pairs a ZIP code location result with an error code so both travel in one return value.
 */
package com.galvedex.android.mortgage.data;

public class GetZIPCodeLocationOutputAndError {
    public GetZIPCodeLocationOutput result;
    public ZMMWebServiceClient$ErrorCode errorCode;

    public GetZIPCodeLocationOutputAndError(GetZIPCodeLocationOutput result, ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
