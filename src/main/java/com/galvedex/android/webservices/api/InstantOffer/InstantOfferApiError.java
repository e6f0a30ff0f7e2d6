package com.galvedex.android.webservices.api.InstantOffer;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IGetError;

/**
 * A subset of the Zillow error codes that are used by the Instant Offers service.
 */
public enum InstantOfferApiError implements IGetError {
    ZILLOW_PROTOCOL_IO_EXCEPTION(5701),
    ZILLOW_INVALID_ACTION(5703),
    ZILLOW_INVALID_LOCATION(5704),

    /**
     * Negative codes are client-side categories and never match a server response code.
     */
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);

    private int mErrorCode;

    InstantOfferApiError(int errorCode) {
        mErrorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Linear scan over all constants. Codes not listed here are logged and mapped to SERVER_ERROR,
     * so callers never get null.
     */
    public static InstantOfferApiError getErrorByCode(int errorCode) {
        for (InstantOfferApiError err : InstantOfferApiError.values()) {
            if (errorCode == err.getErrorCode()) {
                return err;
            }
        }

        ZLog.error("Invalid/untracked error code: " + errorCode);

        // Unknown codes default to SERVER_ERROR
        return SERVER_ERROR;
    }
}
