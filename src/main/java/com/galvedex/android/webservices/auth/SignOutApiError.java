package com.galvedex.android.webservices.auth;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

/**
 * Error codes returned during sign out
 */
public enum SignOutApiError implements IGetError {
    LOGOUT_FAILED(1701),
    PROTOCOL_IO_EXCEPTION(1702),
    INSECURE_CALL(1703),

    // Custom error codes we add
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);

    private int mErrorCode;

    private SignOutApiError(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * An unknown code is logged and mapped to SERVER_ERROR, so callers never receive null.
     */
    public static SignOutApiError getErrorByCode(int errorCode) {
        for (SignOutApiError val: SignOutApiError.values()) {
            if (val.mErrorCode == errorCode) {
                return val;
            }
        }
        // Invalid error code
        ZLog.error("Invalid/untracked error code: " + errorCode);
        return SERVER_ERROR;
    }
}
