/*
 * Maps ChannelSetting values to and from JSON by their text: the incoming string goes through
 * safeValueOf, and the outgoing value is the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting

public object ChannelSetting_ResponseAdapter : Adapter<ChannelSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSetting {
    // The !! throws NullPointerException on a null read.
    val rawValue = reader.nextString()!!
    return ChannelSetting.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelSetting,
  ) {
    // Changing rawValue changes what is written, while renaming the constant alone does not.
    writer.value(value.rawValue)
  }
}
