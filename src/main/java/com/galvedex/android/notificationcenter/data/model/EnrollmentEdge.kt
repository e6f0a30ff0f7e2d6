package com.galvedex.android.notificationcenter.data.model

/**
 * One enrollment of a paged list, with the cursor that points at it.
 */
data class EnrollmentEdge(
    val node: EnrollmentNode,
    val cursor: String
)
