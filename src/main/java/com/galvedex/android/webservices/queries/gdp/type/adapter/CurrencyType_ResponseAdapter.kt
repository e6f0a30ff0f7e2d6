/*
 * Converts CurrencyType to and from a JSON string: reading passes the string to safeValueOf, and
 * writing emits the enum's rawValue.
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType

public object CurrencyType_ResponseAdapter : Adapter<CurrencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyType {
    // If the reader returns null, the !! throws before any lookup takes place.
    val rawValue = reader.nextString()!!
    return CurrencyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyType,
  ) {
    writer.value(value.rawValue)
  }
}
