/*
 * Translates the FinanceDividerType enum to and from the raw string used in GraphQL JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDividerType

public object FinanceDividerType_ResponseAdapter : Adapter<FinanceDividerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinanceDividerType {
    // A null string throws here, so nullable fields must reach this adapter through a nullable()
    // wrapper.
    val rawValue = reader.nextString()!!
    return FinanceDividerType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinanceDividerType,
  ) {
    // Writes the rawValue string as a bare JSON value.
    writer.value(value.rawValue)
  }
}
