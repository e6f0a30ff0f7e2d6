/*
 * Five plain application status constants with no fields, ending in UNKNOWN.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

enum class RentalApplicationStatus {
    WITHDRAWN,
    IN_PROGRESS,
    SUBMITTED,
    APPROVED,
    UNKNOWN
}
