/*
 * Converts ZIMPersona values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

public object ZIMPersona_ResponseAdapter : Adapter<ZIMPersona> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMPersona {
    // A JSON null throws via !!; safeValueOf resolves any string.
    val rawValue = reader.nextString()!!
    return ZIMPersona.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMPersona,
  ) {
    // Output is rawValue, the form fromJson reads back.
    writer.value(value.rawValue)
  }
}
