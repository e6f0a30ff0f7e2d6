/*
 * Adapter for BuyingPowerInputType: fromJson reads one string and maps it with safeValueOf, and
 * toJson writes the value's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

public object BuyingPowerInputType_ResponseAdapter : Adapter<BuyingPowerInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerInputType {
    // Text that matches no constant is left for safeValueOf to handle; only a null read fails
    // here, at the !!.
    val rawValue = reader.nextString()!!
    return BuyingPowerInputType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerInputType,
  ) {
    writer.value(value.rawValue)
  }
}
