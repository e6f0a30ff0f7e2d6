/*
 * Three plain error-code constants with no attached values or behavior.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

enum class ErrorCode {
    GENERIC,
    BROWNOUT,
    UNAUTHENTICATED
}
