/*
 * Describes for Apollo the mutation that stores one account-wide channel setting. The variables
 * adapter writes input as the $input variable, and the response adapter reads the answer into
 * Data. On success the stored setting arrives through GlobalNotificationSettingsFragment with
 * channel and channelSetting but no frequency. Otherwise the user error's message arrives, so a
 * caller checks which branch is set before reading.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.UpdateGlobalNotificationSettingsMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.UpdateGlobalNotificationSettingsMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment
import com.galvedex.android.webservices.queries.zggraph.type.UpdateGlobalNotificationSettingsInput

/**
 * Sets one channel's account-wide notification setting; the server answers with the stored setting
 * or a user error.
 */
data class UpdateGlobalNotificationSettingsMutation(
  val input: UpdateGlobalNotificationSettingsInput,
) : Mutation<UpdateGlobalNotificationSettingsMutation.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "5b1f0c1e4d2a6f3b8c7e9d0a1b2c3d4e5f60718293a4b5c6d7e8f9011a2b3c4d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * input is sent whole as the single required variable. Its fields are those of the schema's
   * UpdateGlobalNotificationSettingsInput type.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateGlobalNotificationSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateGlobalNotificationSettingsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  /**
   * Null when the server gives no value for the field, which a caller has to tell apart from a
   * user error.
   */
  data class Data(
    val updateGlobalNotificationSettings: UpdateGlobalNotificationSettings?,
  ) : Mutation.Data

  /**
   * Only one of the two is set, as __typename tells: the result, or the user error.
   */
  data class UpdateGlobalNotificationSettings(
    val __typename: String,
    val onUpdateGlobalNotificationSettingsResult: OnUpdateGlobalNotificationSettingsResult?,
    val userErrorFragment: UserErrorFragment?,
  )

  /**
   * Even the success branch may hold no settings, so a caller cannot assume that a stored setting
   * came back.
   */
  data class OnUpdateGlobalNotificationSettingsResult(
    val globalNotificationSettings: GlobalNotificationSettings?,
  )

  data class GlobalNotificationSettings(
    val __typename: String,
    val globalNotificationSettingsFragment: GlobalNotificationSettingsFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "UpdateGlobalNotificationSettingsMutation"

    /**
     * The selections and the two fragments appended here must agree with the data classes and with
     * the fragment classes the adapter fills.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation UpdateGlobalNotificationSettingsMutation(\$input: UpdateGlobalNotificationSettingsInput!) { updateGlobalNotificationSettings(input: \$input) { __typename ... on UpdateGlobalNotificationSettingsResult { globalNotificationSettings { __typename ...GlobalNotificationSettingsFragment } } ...UserErrorFragment } }  fragment GlobalNotificationSettingsFragment on GlobalNotificationSetting { channel channelSetting }  fragment UserErrorFragment on UserError { message }"
  }
}
