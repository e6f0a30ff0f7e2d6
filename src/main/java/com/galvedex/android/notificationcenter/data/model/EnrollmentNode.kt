package com.galvedex.android.notificationcenter.data.model

/**
 * A notification enrollment (e.g. a market's updates) of the user: its category, the name it is
 * shown with and the id it is deleted by.
 */
data class EnrollmentNode(
    val categoryType: CategoryType,
    val enrollmentDisplayName: String?,
    val subscriptionEnrollmentId: String?
)
