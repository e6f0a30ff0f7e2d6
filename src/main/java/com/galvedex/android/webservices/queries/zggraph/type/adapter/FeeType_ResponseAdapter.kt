/*
 * Converts FeeType values between JSON strings and the enum, one value per call.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FeeType

public object FeeType_ResponseAdapter : Adapter<FeeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeType {
    val rawValue = reader.nextString()!!
    // Reading expects a string token at the reader's current position, and the !! rejects a null
    // result by throwing before safeValueOf runs.
    return FeeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeeType,
  ) {
    writer.value(value.rawValue)
  }
}
