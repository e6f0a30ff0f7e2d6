/*
 * Maps the ForSaleContactFormVariant enum between its JSON string and the Kotlin type, as a
 * stateless singleton adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant

public object ForSaleContactFormVariant_ResponseAdapter : Adapter<ForSaleContactFormVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleContactFormVariant {
    // nextString reads the current token, and the !! throws if it yields null, so safeValueOf
    // always receives a string.
    val rawValue = reader.nextString()!!
    return ForSaleContactFormVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForSaleContactFormVariant,
  ) {
    // Writes just the rawValue string; the field name must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
