/*
 * Decodes ContingencyType from a JSON string with safeValueOf and encodes it as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType

public object ContingencyType_ResponseAdapter : Adapter<ContingencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContingencyType {
    // The !! makes a null read throw NullPointerException rather than return a value.
    val rawValue = reader.nextString()!!
    return ContingencyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContingencyType,
  ) {
    writer.value(value.rawValue)
  }
}
