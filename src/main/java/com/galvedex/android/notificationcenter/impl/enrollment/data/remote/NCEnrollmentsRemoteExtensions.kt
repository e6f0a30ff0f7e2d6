/*
 * Converts the GraphQL enrollment settings result into the app's EnrollmentSettingsResponse model.
 * The page info keeps only the end cursor and the next-page flag, and each edge becomes an
 * EnrollmentEdge wrapping a mapped node. A null node or an unmapped category type throws from
 * require, which aborts the whole conversion rather than dropping that one edge.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data.remote

import com.galvedex.android.notificationcenter.data.model.EnrollmentEdge
import com.galvedex.android.notificationcenter.data.model.EnrollmentNode
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery
import com.galvedex.android.notificationcenter.impl.data.remote.toCategoryType

internal fun GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings.toEnrollmentSettings(): EnrollmentSettingsResponse {
    return EnrollmentSettingsResponse(pageInfo = toPageInfo(pageInfo), edges = edges.toEdgesList())
}

private fun List<GetEnrollmentNotificationSettingsQuery.Edge?>?.toEdgesList(): List<EnrollmentEdge> {
    // A null list yields an empty list, and null entries are skipped instead of causing a failure.
    return this?.mapNotNull { edge ->
        edge?.toEdge()
    }.orEmpty()
}

private fun GetEnrollmentNotificationSettingsQuery.Edge.toEdge(): EnrollmentEdge {
    // A missing cursor falls back to an empty string
    return EnrollmentEdge(node.toEnrollmentNode(), cursor = this.cursor ?: "")
}

private fun GetEnrollmentNotificationSettingsQuery.Node?.toEnrollmentNode(): EnrollmentNode {
    val type = this?.categoryType?.toCategoryType()
    require(this != null && type != null) { "An unknown type was received" }

    return EnrollmentNode(
        categoryType = type,
        enrollmentDisplayName = enrollmentDisplayName,
        subscriptionEnrollmentId = encodedSubscriptionEnrollmentId
    )
}

/**
 * Any other page info fields, such as the page counter, keep their default values.
 */
private fun toPageInfo(pageInfo: GetEnrollmentNotificationSettingsQuery.PageInfo): EnrollmentSettingsPageInfo {
    return EnrollmentSettingsPageInfo(endCursor = pageInfo.endCursor, hasNextPage = pageInfo.hasNextPage)
}
