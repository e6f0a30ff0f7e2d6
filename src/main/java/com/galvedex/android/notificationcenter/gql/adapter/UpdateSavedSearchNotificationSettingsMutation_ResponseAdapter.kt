/*
 * Converts the JSON response of the saved-search notification settings update mutation to and from
 * Kotlin objects, using Apollo's Adapter interface. Reading starts at Data, goes into the single
 * result field, then branches on __typename: one branch reads an inline fragment holding the saved
 * settings (a channel and its setting), and the other reads the shared user-error fragment.
 * Writing mirrors this, field by field. Each adapter is a stateless object, so the same instance
 * can serve any number of parses.
 */
package com.galvedex.android.notificationcenter.gql.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter

object UpdateSavedSearchNotificationSettingsMutation_ResponseAdapter {
  // Adapter for [Data]
  object Data: Adapter<UpdateSavedSearchNotificationSettingsMutation.Data> {
    /**
     * Field names this adapter accepts; selectName returns each name's index in this list, and the
     * when below branches on that index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateSavedSearchNotificationSettings")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSavedSearchNotificationSettingsMutation.Data {
      var _updateSavedSearchNotificationSettings: UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings?
          = null

      // Fields may come in any order; any index other than 0 ends the loop, and the result field
      // stays null if it was never seen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the adapter below can rewind and read it more
          // than once; nullable() lets a JSON null become a null result.
          0 -> _updateSavedSearchNotificationSettings =
              UpdateSavedSearchNotificationSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSavedSearchNotificationSettingsMutation.Data(
          updateSavedSearchNotificationSettings = _updateSavedSearchNotificationSettings
      )
    }

    /**
     * Writes the result under the same name it is read from, so reading the output back yields an
     * equal object.
     */
    @Suppress("DEPRECATION")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSavedSearchNotificationSettingsMutation.Data
    ) {
      writer.name("updateSavedSearchNotificationSettings")
      UpdateSavedSearchNotificationSettings.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.updateSavedSearchNotificationSettings)
    }
  }

  // Adapter for [UpdateSavedSearchNotificationSettings]
  object UpdateSavedSearchNotificationSettings:
      Adapter<UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings {
      // The two fragment holders start as null and stay null unless __typename matches their type
      // condition below.
      var __typename: String? = null
      var onUpdateSavedSearchNotificationSettingsResult:
          UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult?
          = null
      var userErrorFragment: UserErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is required because both branches below depend on it; a response without it
      // fails here instead of producing a half-empty result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, if __typename names the result type, only this branch runs, and
      // userErrorFragment stays null. If it names a user error type, the reverse happens.
      if (possibleTypes("UpdateSavedSearchNotificationSettingsResult").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext,
          null
      )) {
        // The loop above already consumed fields from the buffered object, so rewinding returns to
        // its start and lets the fragment adapter read every field it needs.
        reader.rewind()
        onUpdateSavedSearchNotificationSettingsResult =
            OnUpdateSavedSearchNotificationSettingsResult.fromJson(reader, customScalarAdapters)
      }
      // This check is separate from the one above and has no else, so a type name matching both
      // conditions fills both fragments from the same object.
      if (possibleTypes("UserError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null
      )) {
        reader.rewind()
        userErrorFragment = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader,
            customScalarAdapters)
      }

      return UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings(
          __typename = __typename,
          onUpdateSavedSearchNotificationSettingsResult =
          onUpdateSavedSearchNotificationSettingsResult,
          userErrorFragment = userErrorFragment
      )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSavedSearchNotificationSettingsMutation.UpdateSavedSearchNotificationSettings
    ) {
      // No beginObject here: the obj() wrapper in Data opens and closes the object, and the
      // fragment fields below are written into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null fragment is written, so its fields appear in the output just when the
      // parsed type matched that fragment.
      if (value.onUpdateSavedSearchNotificationSettingsResult != null) {
        OnUpdateSavedSearchNotificationSettingsResult.toJson(writer, customScalarAdapters,
            value.onUpdateSavedSearchNotificationSettingsResult)
      }
      if (value.userErrorFragment != null) {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters,
            value.userErrorFragment)
      }
    }
  }

  // Adapter for
  // [OnUpdateSavedSearchNotificationSettingsResult]
  object OnUpdateSavedSearchNotificationSettingsResult:
      Adapter<UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult>
      {
    /**
     * The only field this fragment selects; __typename was handled by the parent adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("savedSearchNotificationSettings")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult
        {
      var _savedSearchNotificationSettings:
          UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering reads the nested object straight from the stream, because
          // nothing below needs to rewind.
          0 -> _savedSearchNotificationSettings =
              SavedSearchNotificationSettings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is non-null in the model; if it was missing from the JSON, !! throws a
      // NullPointerException rather than building an incomplete result.
      return UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult(
          savedSearchNotificationSettings = _savedSearchNotificationSettings!!
      )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSavedSearchNotificationSettingsMutation.OnUpdateSavedSearchNotificationSettingsResult
    ) {
      writer.name("savedSearchNotificationSettings")
      SavedSearchNotificationSettings.obj().toJson(writer, customScalarAdapters,
          value.savedSearchNotificationSettings)
    }
  }

  // Adapter for [SavedSearchNotificationSettings]
  object SavedSearchNotificationSettings:
      Adapter<UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings> {
    /**
     * Index 0 maps to channel and index 1 maps to channelSetting in the when below, so the two
     * lists must stay in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("channel", "channelSetting")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings {
      var _channel: Channel? = null
      var _channelSetting: ChannelSetting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values are read by the shared type adapters, so their JSON form is decided there
          // and not here.
          0 -> _channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a response missing either one throws a NullPointerException at
      // the matching !!.
      return UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings(
          channel = _channel!!,
          channelSetting = _channelSetting!!
      )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, though the reader accepts them in
      // either order.
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
