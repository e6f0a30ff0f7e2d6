package com.galvedex.android.notificationcenter.data.model.response

import com.galvedex.android.notificationcenter.data.model.EnrollmentEdge
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo

/**
 * The user's enrollments of one category read so far, and where the paging stands.
 */
data class EnrollmentSettingsResponse(
    val pageInfo: EnrollmentSettingsPageInfo,
    val edges: List<EnrollmentEdge>
)
