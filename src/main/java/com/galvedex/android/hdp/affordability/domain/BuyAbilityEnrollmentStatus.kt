/*
 * Three enrollment states: complete, partial or not enrolled.
 */
package com.galvedex.android.hdp.affordability.domain

enum class BuyAbilityEnrollmentStatus {
    COMPLETE,
    PARTIAL,
    NOT_ENROLLED
}
