/*
 * Reads and writes the DownPaymentOption enum as a plain JSON string; the singleton holds no
 * state, so every caller can share it.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption

public object DownPaymentOption_ResponseAdapter : Adapter<DownPaymentOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownPaymentOption {
    // nextString consumes the current token, and a null result fails the !! assertion with an
    // exception.
    val rawValue = reader.nextString()!!
    return DownPaymentOption.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownPaymentOption,
  ) {
    writer.value(value.rawValue)
  }
}
