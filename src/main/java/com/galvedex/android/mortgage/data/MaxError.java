/*
 * Carries a single error code, which stays null unless set.
 */
package com.galvedex.android.mortgage.data;

public class MaxError {
    public ZMMWebServiceClient$ErrorCode error;
}
