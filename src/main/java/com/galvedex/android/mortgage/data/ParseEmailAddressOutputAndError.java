/*
 * Pairs the parsed e-mail output with an error code so both come back from one call in a single
 * object.
 */
package com.galvedex.android.mortgage.data;

public class ParseEmailAddressOutputAndError {
    public ParseEmailAddressOutput result;
    public ZMMWebServiceClient$ErrorCode errorCode;

    public ParseEmailAddressOutputAndError(ParseEmailAddressOutput result,
                                           ZMMWebServiceClient$ErrorCode errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
