/*
 * Describes for Apollo the mutation that stores one category setting. The variables adapter writes
 * input as the $input variable, and the response adapter reads the answer into Data. On success
 * the stored setting arrives through NotificationSettingsFragment with channel, channelSetting and
 * frequency. Otherwise the user error's message arrives, so a caller checks which branch is set
 * before reading.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.UpdateCategoryNotificationSettingsMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.UpdateCategoryNotificationSettingsMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment
import com.galvedex.android.webservices.queries.zggraph.type.UpdateCategoryNotificationSettingsInput

/**
 * Sets one channel's setting (and frequency) of a notification category; the server answers with
 * the stored setting or a user error.
 */
data class UpdateCategoryNotificationSettingsMutation(
  val input: UpdateCategoryNotificationSettingsInput,
) : Mutation<UpdateCategoryNotificationSettingsMutation.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "9c2e7a41d0b35f68e1a4c7b20d9f3e56a8b1c4d7e0f2a5b8c1d4e7f0a3b6c9d2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * input is sent whole as the single required variable. Its fields are those of the schema's
   * UpdateCategoryNotificationSettingsInput type.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCategoryNotificationSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCategoryNotificationSettingsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  /**
   * Null when the server gives no value for the field, which a caller has to tell apart from a
   * user error.
   */
  data class Data(
    val updateCategoryNotificationSettings: UpdateCategoryNotificationSettings?,
  ) : Mutation.Data

  /**
   * Only one of the two is set, as __typename tells: the result, or the user error.
   */
  data class UpdateCategoryNotificationSettings(
    val __typename: String,
    val onUpdateNotificationSettingsResult: OnUpdateNotificationSettingsResult?,
    val userErrorFragment: UserErrorFragment?,
  )

  /**
   * Even the success branch may hold no settings, so a caller cannot assume that a stored setting
   * came back.
   */
  data class OnUpdateNotificationSettingsResult(
    val notificationSettings: NotificationSettings?,
  )

  data class NotificationSettings(
    val __typename: String,
    val notificationSettingsFragment: NotificationSettingsFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "UpdateCategoryNotificationSettingsMutation"

    /**
     * The selections and the two fragments appended here must agree with the data classes and with
     * the fragment classes the adapter fills.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation UpdateCategoryNotificationSettingsMutation(\$input: UpdateCategoryNotificationSettingsInput!) { updateCategoryNotificationSettings(input: \$input) { __typename ... on UpdateNotificationSettingsResult { notificationSettings { __typename ...NotificationSettingsFragment } } ...UserErrorFragment } }  fragment NotificationSettingsFragment on NotificationSetting { channel channelSetting frequency }  fragment UserErrorFragment on UserError { message }"
  }
}
