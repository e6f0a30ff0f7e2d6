/*
 * Converts ZIMAttachmentType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

public object ZIMAttachmentType_ResponseAdapter : Adapter<ZIMAttachmentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMAttachmentType {
    // !! turns a JSON null into a NullPointerException; the string is resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return ZIMAttachmentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMAttachmentType,
  ) {
    // Writes rawValue, the exact string fromJson reads back into this value.
    writer.value(value.rawValue)
  }
}
