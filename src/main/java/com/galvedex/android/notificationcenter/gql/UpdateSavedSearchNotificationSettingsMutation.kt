/*
 * Defines an Apollo GraphQL mutation that sends an optional saved-search notification settings
 * input and returns the server's reply as nested data classes. The generated variables adapter
 * writes the input, and the response adapter parses the reply into Data. rootField links the
 * generated selection set to the schema's Mutation type. The reply is polymorphic: a result branch
 * and a user-error fragment sit side by side, and either may be null.
 */
package com.galvedex.android.notificationcenter.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.UpdateSavedSearchNotificationSettingsMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.UpdateSavedSearchNotificationSettingsMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.selections.UpdateSavedSearchNotificationSettingsMutationSelections
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.UpdateSavedSearchNotificationSettingsInput

/**
 * The input defaults to Optional.Absent, which in Apollo leaves the variable out of the request
 * rather than sending an explicit null.
 */
@StabilityInferred(parameters = 0)
data class UpdateSavedSearchNotificationSettingsMutation(
  val input: Optional<UpdateSavedSearchNotificationSettingsInput?> = Optional.Absent
) : Mutation<UpdateSavedSearchNotificationSettingsMutation.Data> {
  /**
   * Returns the same constant identifier for every instance, whatever the input holds.
   */
  override fun id(): String = "b09e47911f696efdde61ef2b68eff31e30f7e2b5e126322766a5bfe2105e860f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateSavedSearchNotificationSettingsMutation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this mutation to the adapter, which reads the input property to write the variables
    // JSON.
    UpdateSavedSearchNotificationSettingsMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateSavedSearchNotificationSettingsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(
      selections = UpdateSavedSearchNotificationSettingsMutationSelections.__root
    ).build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val updateSavedSearchNotificationSettings: UpdateSavedSearchNotificationSettings?
  ) : Mutation.Data

  /**
   * __typename is always present, while both branches are nullable, so callers must check which
   * one the server filled.
   */
  @StabilityInferred(parameters = 0)
  data class UpdateSavedSearchNotificationSettings(
    val __typename: String,
    val onUpdateSavedSearchNotificationSettingsResult: OnUpdateSavedSearchNotificationSettingsResult?,
    val userErrorFragment: UserErrorFragment?
  )

  /**
   * Only on the success branch, and here the settings object is non-null.
   */
  @StabilityInferred(parameters = 1)
  data class OnUpdateSavedSearchNotificationSettingsResult(
    val savedSearchNotificationSettings: SavedSearchNotificationSettings
  )

  @StabilityInferred(parameters = 1)
  data class SavedSearchNotificationSettings(
    val channel: Channel,
    val channelSetting: ChannelSetting
  )

  companion object {
    /**
     * Declares $input with a nullable type, matching the Optional field, and appends the
     * UserErrorFragment definition that the spread refers to.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSavedSearchNotificationSettingsMutation(\$input: UpdateSavedSearchNotificationSettingsInput) { updateSavedSearchNotificationSettings(savedSearchSettingsInput: \$input) { __typename ... on UpdateSavedSearchNotificationSettingsResult { savedSearchNotificationSettings { channel channelSetting } } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
