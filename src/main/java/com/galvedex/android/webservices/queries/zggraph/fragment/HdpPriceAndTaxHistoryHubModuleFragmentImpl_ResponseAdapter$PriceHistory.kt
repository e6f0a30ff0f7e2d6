/*
 * Converts one entry of the price history array to and from
 * HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory: three strings, three optional doubles and
 * an optional nested attribute source. The fragment adapter calls it once per array entry through
 * obj(), which supplies the braces. This adapter passes the nested object to the AttributeSource
 * adapter in the same way. All seven fields are optional, so an empty object yields an entry with
 * every field null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$PriceHistory` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory {
    var date: String? = null
    var event: String? = null
    var price: Double? = null
    var priceChangeRate: Double? = null
    var pricePerSquareFoot: Double? = null
    var source: String? = null
    var attributeSource: HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource? = null
    loop@ while (true) {
      // Keys may arrive in any order, and each branch number is that key's position in
      // RESPONSE_NAMES. Reordering the list without changing these branches would store values in
      // the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> event = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableDoubleAdapter reads a JSON number as a Double, so a price of 350000 becomes
        // 350000.0, and a null gives null.
        2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> priceChangeRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> pricePerSquareFoot = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj().nullable() accepts either null or a whole object. There is no list() step, because
        // this key holds a single object rather than an array.
        6 -> attributeSource = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$AttributeSource`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory(
        date = date,
        event = event,
        price = price,
        priceChangeRate = priceChangeRate,
        pricePerSquareFoot = pricePerSquareFoot,
        source = source,
        attributeSource = attributeSource
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory
  ) {
    // All seven keys are written in the same fixed order, with nulls included rather than omitted.
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("event")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
    writer.name("price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("priceChangeRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceChangeRate)
    writer.name("pricePerSquareFoot")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)
    writer.name("source")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("attributeSource")
    `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$AttributeSource`.obj().nullable().toJson(writer, customScalarAdapters, value.attributeSource)
  }

  private val RESPONSE_NAMES: List<String> = listOf("date", "event", "price", "priceChangeRate", "pricePerSquareFoot", "source", "attributeSource")
}
