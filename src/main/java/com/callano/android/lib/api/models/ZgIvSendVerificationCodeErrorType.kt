/*
 * Enumerates three error kinds: landline number, invalid number and server error.
 */
package com.callano.android.lib.api.models

internal enum class ZgIvSendVerificationCodeErrorType {
    LANDLINE_PHONE_NUMBER,
    INVALID_PHONE_NUMBER,
    SERVER_ERROR
}
