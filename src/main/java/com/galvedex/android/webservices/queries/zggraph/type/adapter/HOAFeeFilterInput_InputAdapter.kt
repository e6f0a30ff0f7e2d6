/*
 * Serializes an HOA fee filter into GraphQL request JSON: a Boolean flag and integer min and max
 * bounds, each written only when it is Optional.Present. It writes bare name/value pairs into an
 * object the caller has already opened, and it throws if used to parse a response.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.HOAFeeFilterInput

object HOAFeeFilterInput_InputAdapter : Adapter<HOAFeeFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HOAFeeFilterInput {
    // Reached only when this input type is used to read a response, and it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HOAFeeFilterInput,
  ) {
    // Present(null) still sends the key with a JSON null, unlike Absent, which omits the key.
    if (value.includeNoHoaData is Optional.Present) {
      writer.name("includeNoHoaData")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeNoHoaData)
    }

    // Keys are written in the order includeNoHoaData, max, min; with only min = Present(200000)
    // set, the output is just "min": 200000.
    if (value.max is Optional.Present) {
      writer.name("max")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.max)
    }

    if (value.min is Optional.Present) {
      writer.name("min")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.min)
    }
  }
}
