/*
 * Maps each renter resume error case to an integer code and can look the case up again from its
 * code. Zero maps to NO_ERROR. The positive codes and the three negative codes each map to exactly
 * one constant.
 */
package com.galvedex.android.data.renterresume;

public enum RenterResumeError {

    NO_ERROR(0),
    IO_EXCEPTION(4701),
    INVALID_LOGIN(4702),
    INVALID_ACTION(4703),
    INSECURE_CALL(4704),
    EMPTY_FIELD_LIST(4705),
    INVALID_RENTER_RESUME_VERSION(4706),
    NO_RENTER_RESUME(4707),
    GENERIC_SERVER_ERROR(4708),
    PARAM_PARSE_ERROR(4709),
    UPDATE_RENTER_RESUME_ERROR(4710),
    RESPONSE_PARSING_ERROR(-1),
    TIMEOUT(-2),
    GENERIC_CLIENT_ERROR(-3);

    private int errorCode;

    private RenterResumeError(final int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Scans values() in declaration order and returns the first match, so 4707 returns
     * NO_RENTER_RESUME. A code that is not listed, such as 4711, throws IllegalArgumentException
     * rather than returning null.
     */
    public static RenterResumeError getErrorByErrorCode(final int errorCode) {
        for (RenterResumeError e : RenterResumeError.values()) {
            if (e.errorCode == errorCode) {
                return e;
            }
        }
        throw new IllegalArgumentException("Invalid error code: " + errorCode);
    }

}
