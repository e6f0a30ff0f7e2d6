/*
 * Maps each tracking outcome to the string label posted with analytics events; handleSendCodeError
 * in the verify-code view model uses LABEL_INVALID_PHONE_NUMBER directly, so renaming a label
 * changes what gets reported.
 */
package com.callano.android.lib.iv.core

enum class ZgIvTrackingLabelType(val label: String) {
    PHONE_CODE_NOT_VERIFIED("phoneCodeNotVerified"),
    BAD_REQUEST("badRequest"),
    FORBIDDEN("forbidden"),
    SERVER_ERROR("serverError"),
    STANDARD_NETWORK_ERROR("standardNetworkError"),
    UNAUTHORIZED("unauthorized"),
    LABEL_INVALID_PHONE_NUMBER("invalidPhoneNumber"),
    INCORRECT_PHONE_CODE("incorrectPhoneCode"),
    CODE_FOR_PHONE_NUMBER_NOT_FOUND("codeForPhoneNumberNotFound"),
    VERIFICATION_ACCEPTED("verificationAccepted"),
    VERIFICATION_REJECTED("verificationRejected"),
    VERIFICATION_ERROR("verificationError"),
}
