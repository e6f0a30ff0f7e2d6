/*
 * Describes for Apollo the paged query of one category's enrollments. A caller reads one page,
 * then passes pageInfo.endCursor as after to read the next page while hasNextPage is true; first
 * caps how many enrollments a page holds. Each edge carries a cursor and a node with the
 * enrollment's category, display name and encoded id.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetEnrollmentNotificationSettingsQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.GetEnrollmentNotificationSettingsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationType

/**
 * One page of the signed-in user's enrollments of a notification category (e.g. the markets whose
 * updates they get), after the cursor [after], at most [first] of them.
 */
data class GetEnrollmentNotificationSettingsQuery(
  val categoryType: CategoryNotificationType,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
) : Query<GetEnrollmentNotificationSettingsQuery.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "7c1e4a9d2b6f80a35e7d9c1b4a2f6e8d0c3b5a7f9e1d2c4b6a8f0e2d4c6b8a0f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * categoryType is required by the document. after and first are left out of the variables JSON
   * while they are Optional.Absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEnrollmentNotificationSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetEnrollmentNotificationSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val userNotificationSettings: UserNotificationSettings?,
  ) : Query.Data

  data class UserNotificationSettings(
    val enrollmentNotificationSettings: EnrollmentNotificationSettings?,
  )

  /**
   * Both the edges list and each edge in it may be null, so reaching the nodes needs null checks
   * at both levels.
   */
  data class EnrollmentNotificationSettings(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
  )

  data class Edge(
    val cursor: String?,
    val node: Node?,
  )

  /**
   * encodedSubscriptionEnrollmentId is the id that DeleteEnrollmentMutation takes as
   * subscriptionEnrollmentId. All three fields are nullable.
   */
  data class Node(
    val categoryType: CategoryNotificationType?,
    val enrollmentDisplayName: String?,
    val encodedSubscriptionEnrollmentId: String?,
  )

  companion object {
    const val OPERATION_NAME: String = "GetEnrollmentNotificationSettingsQuery"

    /**
     * The three variables declared here must match the keys the variables adapter writes.
     */
    const val OPERATION_DOCUMENT: String =
      "query GetEnrollmentNotificationSettingsQuery(\$categoryType: CategoryNotificationType!, \$after: String, \$first: Int) { userNotificationSettings { enrollmentNotificationSettings(categoryType: \$categoryType, after: \$after, first: \$first) { pageInfo { endCursor hasNextPage } edges { cursor node { categoryType enrollmentDisplayName encodedSubscriptionEnrollmentId } } } } }"
  }
}
