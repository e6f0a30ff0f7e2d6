/*
 * Serializes a CreditScoreBucketFilterInput into object fields. Its only field, the optional
 * "value", holds a CreditScoreRangeBucket string written by that type's adapter, and the adapter
 * cannot decode. The braces around the fields belong to the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreBucketFilterInput

public object CreditScoreBucketFilterInput_InputAdapter : Adapter<CreditScoreBucketFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditScoreBucketFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditScoreBucketFilterInput,
  ) {
    // For example, Absent writes nothing and leaves the object as {}, while Present(null) yields
    // {"value": null}.
    if (value.value is Optional.Present) {
      writer.name("value")
      CreditScoreRangeBucket_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
