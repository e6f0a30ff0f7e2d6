/*
 * Three enrollment states that Gson reads by exact constant name.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class BuyAbilityEnrollmentStatus {
    COMPLETE,
    PARTIAL,
    NOT_ENROLLED
}
