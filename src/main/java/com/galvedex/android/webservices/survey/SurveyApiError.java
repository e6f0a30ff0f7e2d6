package com.galvedex.android.webservices.survey;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

/**
 * Errors of the survey service. Negative codes are client-side conditions (the shared codes of
 * RetrofitApi); positive ones come from the service's reply.
 */
public enum SurveyApiError implements IGetError {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3),
    AUTH_ERROR(-6),
    // Errors the service reports in its reply
    INVALID_REQUEST(5701),
    IO_EXCEPTION(5702),
    SERVICE_UNAVAILABLE(5703);

    private final int mErrorCode;

    SurveyApiError(int errorCode) {
        mErrorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Codes not listed here (an HTTP status, an untracked service code) are logged and mapped to
     * SERVER_ERROR, so callers never get null.
     */
    public static SurveyApiError getErrorByCode(int errorCode) {
        for (SurveyApiError error : SurveyApiError.values()) {
            if (errorCode == error.mErrorCode) {
                return error;
            }
        }

        ZLog.error("Invalid/untracked error code: " + errorCode);
        return SERVER_ERROR;
    }
}
