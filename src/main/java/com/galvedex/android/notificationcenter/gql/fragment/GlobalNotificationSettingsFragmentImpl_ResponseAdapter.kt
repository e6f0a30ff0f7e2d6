/*
 * Converts the GlobalNotificationSettingsFragment model to and from JSON field by field, handing
 * channel and channelSetting to their own type adapters. Neither fromJson nor toJson opens or
 * closes a JSON object, so the caller must already be positioned inside the object that holds
 * these fields.
 */
package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter

object GlobalNotificationSettingsFragmentImpl_ResponseAdapter {
  object GlobalNotificationSettingsFragment : Adapter<com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment> {
    /**
     * Each name's index here is the branch number selectName returns in fromJson, so reordering
     * this list without renumbering the when branches would send values to the wrong field.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "channel",
      "channelSetting"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment {
      var channel: Channel? = null
      var channelSetting: ChannelSetting? = null

      // Loops until selectName finds no further name from the list, skipping keys it does not
      // know; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key was missing from the JSON, the !! throws
      // NullPointerException rather than building a partial model.
      return com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment(
          channel = channel!!,
          channelSetting = channelSetting!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment) {
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
