/*
 * Reads a Channel from a JSON string via safeValueOf and writes a Channel as its rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.Channel

public object Channel_ResponseAdapter : Adapter<Channel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel {
    // A null token fails the !!, so wrap this adapter with nullable() wherever Channel may be
    // null.
    val rawValue = reader.nextString()!!
    return Channel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Channel,
  ) {
    writer.value(value.rawValue)
  }
}
