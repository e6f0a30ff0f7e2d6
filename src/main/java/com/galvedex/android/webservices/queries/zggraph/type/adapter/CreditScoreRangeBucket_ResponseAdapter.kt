/*
 * Encodes CreditScoreRangeBucket as its rawValue and decodes it from a string through safeValueOf;
 * CreditScoreBucketFilterInput_InputAdapter wraps it with nullable() and present() for its "value"
 * field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket

public object CreditScoreRangeBucket_ResponseAdapter : Adapter<CreditScoreRangeBucket> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditScoreRangeBucket {
    // On its own this adapter cannot read null, because the !! throws.
    val rawValue = reader.nextString()!!
    return CreditScoreRangeBucket.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditScoreRangeBucket,
  ) {
    writer.value(value.rawValue)
  }
}
