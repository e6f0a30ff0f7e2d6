/*
 * Converts CreditScoreRangeType to and from JSON strings, sending the text read to safeValueOf and
 * writing rawValue on output.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

public object CreditScoreRangeType_ResponseAdapter : Adapter<CreditScoreRangeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditScoreRangeType {
    // A null from nextString() fails the !! with NullPointerException, so nullable fields need
    // nullable() around this adapter.
    val rawValue = reader.nextString()!!
    return CreditScoreRangeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditScoreRangeType,
  ) {
    writer.value(value.rawValue)
  }
}
