/*
 * Serializes the saved search notification settings mutation's variables as an optional input
 * object. That object carries the channel type and enabled state as raw enum strings and the
 * subscription enrollment id as given. When input is absent nothing is written at all, and
 * fromJson throws IllegalStateException.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNotificationSettingsMutation

/**
 * Writes the input object only when it is present (a present null is sent as null).
 */
object UpdateSavedSearchNotificationSettingsMutation_VariablesAdapter :
    Adapter<UpdateSavedSearchNotificationSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSavedSearchNotificationSettingsMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateSavedSearchNotificationSettingsMutation) {
    if (value.input is Optional.Present<*>) {
      writer.name("input")
      // On a Present value, getOrNull gives the wrapped value, which can itself be null.
      val input = value.input.getOrNull()
      if (input == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        writer.name("channelType").value(input.channelType.rawValue)
        // enabled goes out as its rawValue string, not as a JSON boolean.
        writer.name("enabled").value(input.enabled.rawValue)
        writer.name("subscriptionEnrollmentId").value(input.subscriptionEnrollmentId)
        writer.endObject()
      }
    }
  }
}
