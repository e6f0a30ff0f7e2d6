/*
 * Reads a PSLHomeType from a JSON string token via PSLHomeType.safeValueOf and writes one back as
 * its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType

public object PSLHomeType_ResponseAdapter : Adapter<PSLHomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PSLHomeType {
    // A null string from the reader raises a NullPointerException at this !!.
    val rawValue = reader.nextString()!!
    return PSLHomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PSLHomeType,
  ) {
    writer.value(value.rawValue)
  }
}
