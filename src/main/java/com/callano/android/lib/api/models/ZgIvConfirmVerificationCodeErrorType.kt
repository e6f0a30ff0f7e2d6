package com.callano.android.lib.api.models

/**
 * Defines the types of errors a verification code confirmation may produce
 */
enum class ZgIvConfirmVerificationCodeErrorType {
    /**
     * The entered code was incorrect
     */
    INCORRECT_CODE,

    /**
     * There no longer is a valid verification in progress
     */
    VERIFICATION_NOT_FOUND,

    /**
     * Too many requests were made by the client
     */
    TOO_MANY_REQUESTS,

    /**
     * The service was unable to process the request
     */
    SERVER_ERROR
}
