/*
 * Serializes the global notification settings mutation's variables as one "input" object, with the
 * channel and channel setting as raw enum strings. Neither field is optional, so both are written
 * every time, and fromJson throws IllegalStateException.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.UpdateGlobalNotificationSettingsMutation

object UpdateGlobalNotificationSettingsMutation_VariablesAdapter : Adapter<UpdateGlobalNotificationSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateGlobalNotificationSettingsMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateGlobalNotificationSettingsMutation) {
    // Starts with a name, so the caller must already have opened the enclosing variables object.
    writer.name("input")
    writer.beginObject()
    writer.name("channel").value(value.input.channel.rawValue)
    writer.name("channelSetting").value(value.input.channelSetting.rawValue)
    writer.endObject()
  }
}
