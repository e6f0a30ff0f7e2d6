/*
 * Three payment-check states with no SerializedName, so Gson matches the exact constant names.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class ApplicationPaymentStatus {
    INVALID,
    PENDING,
    VALID,
}
