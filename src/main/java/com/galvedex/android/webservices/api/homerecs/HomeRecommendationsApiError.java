/*
 * Enum of home-recommendations error codes, each holding a fixed integer, with a linear lookup
 * from code back to constant.
 */
package com.galvedex.android.webservices.api.homerecs;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

public enum HomeRecommendationsApiError implements IGetError {
    PROTOCOL_IO_EXCEPTION(5801),
    INVALID_ACTION(5802),
    INVALID_LOGIN(5803),
    INVALID_COUNT(5804),
    HRS_ERROR(5805),
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);
    
    private int mErrorCode;


    HomeRecommendationsApiError(int errorCode) {
        mErrorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Scans values() in declaration order. For example, 5804 returns INVALID_COUNT, while an
     * unknown code such as 1234 is logged and becomes SERVER_ERROR.
     */
    public static HomeRecommendationsApiError getErrorByCode(int errorCode) {
        for (HomeRecommendationsApiError e : values()) {
            if (errorCode == e.mErrorCode) {
                return e;
            }
        }

        // default to server error
        ZLog.error("Invalid/untracked error code: " + errorCode);
        return SERVER_ERROR;
    }
}
