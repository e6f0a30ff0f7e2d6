/*
 * Writes an OffersCreationInput as the name/value pairs of a JSON object that the caller has
 * already opened, and refuses to read one back. The three Optional fields are emitted only when
 * present; responseGroupId and zpid are always emitted. Keys come out in a fixed alphabetical
 * order.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput

public object OffersCreationInput_InputAdapter : Adapter<OffersCreationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffersCreationInput {
    // Input types are only ever sent, so any attempt to read one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OffersCreationInput,
  ) {
    val buyboxType = value.buyboxType
    // Optional.Absent omits the key entirely, while Present(null) writes "buyboxType": null
    // through the nullable() wrapper, so the two states reach the server differently.
    if (buyboxType is Optional.Present) {
      writer.name("buyboxType")
      BuyboxType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, buyboxType)
    }
    val productComponents = value.productComponents
    if (productComponents is Optional.Present) {
      writer.name("productComponents")
      // The list elements are non-null Strings; only the list itself may be null, for example
      // Present(listOf("a")) writes ["a"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, productComponents)
    }
    val productSuiteId = value.productSuiteId
    if (productSuiteId is Optional.Present) {
      writer.name("productSuiteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, productSuiteId)
    }
    // The required fields need no Present check; for example, with all optionals Absent,
    // responseGroupId "r1" and zpid 42 write "responseGroupId":"r1","zpid":42 and nothing else.
    writer.name("responseGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.responseGroupId)
    writer.name("zpid")
    IntAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
