/*
 * Reads and writes BooleanFilterValue as a JSON string, passing the read text to safeValueOf and
 * emitting rawValue on write; BooleanFilterInput_InputAdapter uses it for its "value" key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue

public object BooleanFilterValue_ResponseAdapter : Adapter<BooleanFilterValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanFilterValue {
    // A null read fails the !! with NullPointerException, so null handling belongs to a nullable()
    // wrapper, as in BooleanFilterInput_InputAdapter.
    val rawValue = reader.nextString()!!
    return BooleanFilterValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BooleanFilterValue,
  ) {
    writer.value(value.rawValue)
  }
}
