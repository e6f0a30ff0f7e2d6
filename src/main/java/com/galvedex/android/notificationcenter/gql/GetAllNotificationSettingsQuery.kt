/*
 * Describes for Apollo the query that reads all of the user's notification settings: the global
 * setting of each channel and, for each category, its settings with their frequency. The variables
 * adapter writes the optional category list, which the query passes to the server as the
 * categoryTypes argument. The response adapter turns the JSON into Data. Global and category
 * entries each hold their fields through a fragment class rather than directly.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetAllNotificationSettingsQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.GetAllNotificationSettingsQuery_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationType

/**
 * The signed-in user's notification settings: the global ones, and those of the categories asked
 * for.
 */
data class GetAllNotificationSettingsQuery(
  val categoryNotificationTypes: Optional<List<CategoryNotificationType>?> = Optional.Absent,
) : Query<GetAllNotificationSettingsQuery.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "2d7f4b9a1c3e5f7081a2b3c4d5e6f708192a3b4c5d6e7f8091a2b3c4d5e6f7a8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * A categoryNotificationTypes left as Optional.Absent is not written at all, while
   * Optional.Present(null) writes an explicit null. The two reach the server as different
   * requests.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAllNotificationSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAllNotificationSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * Null when the server gives no value for the field, so check it before reading either list.
   */
  data class Data(
    val userNotificationSettings: UserNotificationSettings?,
  ) : Query.Data

  data class UserNotificationSettings(
    val globalNotificationSettings: List<GlobalNotificationSetting>,
    val categoryNotificationSettings: List<CategoryNotificationSetting>,
  )

  /**
   * channel and channelSetting come through globalNotificationSettingsFragment. __typename is
   * selected so that the fragment can be matched to the object.
   */
  data class GlobalNotificationSetting(
    val __typename: String,
    val globalNotificationSettingsFragment: GlobalNotificationSettingsFragment,
  )

  /**
   * There is one entry for each category the server returns, and each entry holds its own list of
   * per-channel settings.
   */
  data class CategoryNotificationSetting(
    val categoryType: CategoryNotificationType,
    val notificationSettings: List<NotificationSetting>,
  )

  data class NotificationSetting(
    val __typename: String,
    val notificationSettingsFragment: NotificationSettingsFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "GetAllNotificationSettingsQuery"

    /**
     * The selections here and the two fragments appended after the query must agree with the data
     * classes and with the fragment classes the adapter fills.
     */
    const val OPERATION_DOCUMENT: String =
      "query GetAllNotificationSettingsQuery(\$categoryNotificationTypes: [CategoryNotificationType!]) { userNotificationSettings { globalNotificationSettings { __typename ...GlobalNotificationSettingsFragment } categoryNotificationSettings(categoryTypes: \$categoryNotificationTypes) { categoryType notificationSettings { __typename ...NotificationSettingsFragment } } } }  fragment GlobalNotificationSettingsFragment on GlobalNotificationSetting { channel channelSetting }  fragment NotificationSettingsFragment on NotificationSetting { channel channelSetting frequency }"
  }
}
