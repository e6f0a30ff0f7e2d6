/*
 * Describes the selections of the mutation that updates a saved search's notification settings,
 * passing the whole input object through one variable. Its result can be one of two object types,
 * told apart by __typename: a result branch selecting the updated channel and channelSetting, or a
 * UserError branch that reuses the shared user-error fragment selections.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.notifications.zggraph.fragment.selections.UserErrorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchNotificationSettings
import com.galvedex.android.webservices.queries.zggraph.type.UpdateSavedSearchNotificationSettingsResponse

object UpdateSavedSearchNotificationSettingsMutationSelections {
  private val __savedSearchNotificationSettings = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelSetting",
      type = ChannelSetting.type.notNull()
    ).build()
  )

  /**
   * Applied only when the response object's type is UpdateSavedSearchNotificationSettingsResult;
   * the nested settings object is non-null.
   */
  private val __onUpdateSavedSearchNotificationSettingsResult = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "savedSearchNotificationSettings",
      type = SavedSearchNotificationSettings.type.notNull()
    )
    .selections(__savedSearchNotificationSettings)
    .build()
  )

  /**
   * __typename is selected so the response object's concrete type can be matched against each
   * inline fragment's typeCondition; each fragment lists only its own type in possibleTypes.
   */
  private val __updateSavedSearchNotificationSettings = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateSavedSearchNotificationSettingsResult",
      possibleTypes = listOf("UpdateSavedSearchNotificationSettingsResult")
    )
    .selections(__onUpdateSavedSearchNotificationSettingsResult)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    )
    .selections(UserErrorFragmentSelections.__root)
    .build()
  )

  /**
   * savedSearchSettingsInput receives the operation variable named input; the response field
   * itself is nullable because its type carries no notNull().
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "updateSavedSearchNotificationSettings",
      type = UpdateSavedSearchNotificationSettingsResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "savedSearchSettingsInput",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__updateSavedSearchNotificationSettings)
    .build()
  )
}
