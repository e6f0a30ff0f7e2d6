/*
 * Reads a FinancingCheckboxType from a JSON string and writes it back as one; the adapter is a
 * stateless singleton.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType

public object FinancingCheckboxType_ResponseAdapter : Adapter<FinancingCheckboxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingCheckboxType {
    // The !! makes a null string throw, so null never reaches FinancingCheckboxType.safeValueOf.
    val rawValue = reader.nextString()!!
    return FinancingCheckboxType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinancingCheckboxType,
  ) {
    // Only the rawValue string is written, with no field name; the caller supplies the key.
    writer.value(value.rawValue)
  }
}
