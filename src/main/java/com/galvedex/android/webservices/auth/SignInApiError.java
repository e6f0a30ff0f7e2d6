package com.galvedex.android.webservices.auth;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

/**
 * Error codes returned during sign in
 */
public enum SignInApiError implements IGetError {
    // Error codes from the server
    DEACTIVATED_ACCOUNT(480),
    ZILLOW_LOGIN_FAILED(1101),
    ZILLOW_PROTOCOL_IO_EXCEPTION(1102),
    ZILLOW_INSECURE_CALL(1103),
    ZILLOW_MISSING_EMAIL(1104),
    ZILLOW_MISSING_PASSWORD(1105),
    ZILLOW_DISABLED_USER(1106),
    ZILLOW_MIGRATED_USER(1107),

    EXT_GENERIC_FAILURE(2601),
    EXT_LOGIN_FAILED(2602),
    EXT_ACCOUNT_DOES_NOT_EXIST(2603),
    EXT_ACCOUNT_EXISTS(2604),
    EXT_BAD_CREDENTIALS(2605),
    /**
     * This value is 2506, outside the 2601 to 2617 run of the other external codes, so lookups
     * must use 2506.
     */
    EXT_DUPLICATE_ACCOUNT(2506),
    EXT_MIGRATED_USER(2607),
    EXT_DUPLICATE_SCREEN_NAME(2608),
    EXT_RESTRICTED_SCREEN_NAME(2609),
    EXT_INVALID_SCREEN_NAME(2610),
    EXT_DISABLED_USER(2611),
    EXT_INSECURE_CALL(2612),
    EXT_MISSING_AUTH_ID(2613),
    EXT_MISSING_AUTH_TOKEN(2614),
    EXT_MISSING_PSWD(2615),
    EXT_PROTOCO_EX(2616),
    EXT_EXISTING_USER_SIGNED_IN(2617),

    // Custom error codes we add
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);

    private int mErrorCode;

    private SignInApiError(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * The search scans every constant in order and stops at the first match. Any code not listed
     * is logged and treated as SERVER_ERROR, never null.
     */
    public static SignInApiError getErrorByCode(int errorCode) {
        for (SignInApiError val : SignInApiError.values()) {
            if (errorCode == val.mErrorCode) {
                return val;
            }
        }
        // Invalid error code
        ZLog.error("Invalid/untracked error code: " + errorCode);
        return SERVER_ERROR;
    }
}
