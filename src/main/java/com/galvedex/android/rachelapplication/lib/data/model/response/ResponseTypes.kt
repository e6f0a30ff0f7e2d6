/*
 * Result codes whose value holds an uppercase string; with no SerializedName, Gson on its own
 * would match the constant names, not these strings.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class ResponseTypes(val value: String) {
    UserNotFound("USER_NOT_FOUND"),
    UserLockedOut("USER_LOCKED_OUT"),
    /**
     * This name differs from its string, which is FROZEN_CREDIT_FILE.
     */
    FrozenCreditReport("FROZEN_CREDIT_FILE"),
    UserNotFoundLockedOut("USER_NOT_FOUND_LOCKED_OUT"),
    Success("SUCCESS"),
    InvalidRequestParameters("INVALID_REQUEST_PARAMETERS"),
    IncorrectAnswers("INCORRECT_ANSWERS"),
    UserNotAuthenticated("USER_NOT_AUTHENTICATED"),
    SessionExpired("SESSION_EXPIRED"),
    ThinFile("THIN_FILE"),
    IPAddressForbidden("IP_ADDRESS_FORBIDDEN"),
    Unknown("UNKNOWN")
}
