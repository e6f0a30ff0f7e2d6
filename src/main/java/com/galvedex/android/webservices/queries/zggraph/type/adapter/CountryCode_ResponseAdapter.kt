/*
 * Reads CountryCode from a JSON string via safeValueOf and writes it as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode

public object CountryCode_ResponseAdapter : Adapter<CountryCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
    // A null string fails at the !!, throwing NullPointerException.
    val rawValue = reader.nextString()!!
    return CountryCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryCode,
  ) {
    // Only rawValue reaches the JSON; the Kotlin constant name is never written.
    writer.value(value.rawValue)
  }
}
