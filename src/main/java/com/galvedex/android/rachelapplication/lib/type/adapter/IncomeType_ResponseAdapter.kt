/*
 * Converts IncomeType to and from a bare JSON string. fromJson maps the raw text through
 * IncomeType.safeValueOf, and toJson writes the enum's rawValue.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.IncomeType

object IncomeType_ResponseAdapter : Adapter<IncomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncomeType {
    // The !! turns a null string into an exception here, so null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return IncomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IncomeType,
  ) {
    writer.value(value.rawValue)
  }
}
