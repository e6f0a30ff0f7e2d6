/*
 * Converts NotificationSettingsFragment to and from JSON, delegating channel, channelSetting and
 * frequency to their type adapters. It matches the global settings adapter except for the optional
 * frequency field. Neither method opens or closes a JSON object, so both work on the fields of an
 * object the caller has already entered.
 */
package com.galvedex.android.notificationcenter.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.Frequency
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Frequency_ResponseAdapter

object NotificationSettingsFragmentImpl_ResponseAdapter {
  object NotificationSettingsFragment : Adapter<com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment> {
    /**
     * Positions map to the when branches in fromJson: channel is 0, channelSetting is 1 and
     * frequency is 2.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "channel",
      "channelSetting",
      "frequency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment {
      var channel: Channel? = null
      var channelSetting: ChannelSetting? = null
      // Stays null if the key is absent or its JSON value is null, and unlike the other two fields
      // it reaches the model without a !! check.
      var frequency: Frequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into Kotlin null instead of handing it to
          // Frequency_ResponseAdapter.
          2 -> frequency = Frequency_ResponseAdapter.nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment(
          channel = channel!!,
          channelSetting = channelSetting!!,
          frequency = frequency
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment) {
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
      writer.name("frequency")
      // The nullable wrapper writes a JSON null when value.frequency is null, so the frequency key
      // is written in every case.
      Frequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.frequency)
    }
  }
}
