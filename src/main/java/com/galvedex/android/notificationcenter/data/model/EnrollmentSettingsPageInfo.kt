package com.galvedex.android.notificationcenter.data.model

/**
 * Where a paged list of enrollments stands: the server's cursor after the last page read, whether
 * more pages follow, and how many pages were read so far.
 */
data class EnrollmentSettingsPageInfo(
    val endCursor: String? = null,
    val hasNextPage: Boolean = false,
    val page: Int = 0
)
