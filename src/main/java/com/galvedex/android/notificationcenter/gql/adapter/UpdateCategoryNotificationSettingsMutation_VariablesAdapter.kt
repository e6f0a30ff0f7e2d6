/*
 * Serializes the category notification settings mutation's variables as one "input" object. The
 * object holds the category type, channel and channel setting as raw enum strings, plus the
 * optional frequency. Reading variables back is not supported and throws IllegalStateException.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.UpdateCategoryNotificationSettingsMutation

/**
 * The frequency is written only when present (a present null is sent as null).
 */
object UpdateCategoryNotificationSettingsMutation_VariablesAdapter : Adapter<UpdateCategoryNotificationSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCategoryNotificationSettingsMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateCategoryNotificationSettingsMutation) {
    val input = value.input
    // Writes a name without opening an object, so the caller must already be inside the variables
    // object.
    writer.name("input")
    writer.beginObject()
    writer.name("categoryType").value(input.categoryType.rawValue)
    writer.name("channel").value(input.channel.rawValue)
    writer.name("channelSetting").value(input.channelSetting.rawValue)
    if (input.frequency is Optional.Present<*>) {
      writer.name("frequency")
      // value() returns the non-null writer, so the elvis branch runs only when the present
      // frequency itself is null.
      input.frequency.getOrNull()?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
    writer.endObject()
  }
}
