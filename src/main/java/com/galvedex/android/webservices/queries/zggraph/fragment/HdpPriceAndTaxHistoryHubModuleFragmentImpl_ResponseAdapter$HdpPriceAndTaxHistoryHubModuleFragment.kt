/*
 * Reads and writes the top-level price and tax history fragment: a currency, two optional strings
 * and two optional lists. fromJson fills five locals as their keys arrive, in any order, and
 * builds the fragment once the object ends. Each array entry in the two lists goes to the
 * PriceHistory or TaxHistory adapter, and PriceHistory in turn uses the AttributeSource adapter.
 * Like those adapters, this one handles only keys and leaves the enclosing braces to its caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpPriceAndTaxHistoryHubModuleFragment {
    var currency: CurrencyType? = null
    var countyFIPS: String? = null
    var parcelId: String? = null
    var priceHistory: List<HdpPriceAndTaxHistoryHubModuleFragment.PriceHistory>? = null
    var taxHistory: List<HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a Kotlin null before CurrencyType_ResponseAdapter sees
        // the value.
        0 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> countyFIPS = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> parcelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain from right to left: nullable() lets the whole array be null, list() walks
        // the array, and obj() opens and closes each entry's braces around the PriceHistory
        // adapter. The entries themselves are not wrapped in nullable(), so the list type holds no
        // null items.
        3 -> priceHistory = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$PriceHistory`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        4 -> taxHistory = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$TaxHistory`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A key missing from the response leaves its field null, and a repeated key keeps its last
    // value.
    return HdpPriceAndTaxHistoryHubModuleFragment(
        currency = currency,
        countyFIPS = countyFIPS,
        parcelId = parcelId,
        priceHistory = priceHistory,
        taxHistory = taxHistory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HdpPriceAndTaxHistoryHubModuleFragment
  ) {
    // Every key is written in RESPONSE_NAMES order with null values included, so fromJson reads
    // the output back into an equal fragment.
    writer.name("currency")
    CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("countyFIPS")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countyFIPS)
    writer.name("parcelId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parcelId)
    writer.name("priceHistory")
    `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$PriceHistory`.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
    writer.name("taxHistory")
    `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$TaxHistory`.obj().list().nullable().toJson(writer, customScalarAdapters, value.taxHistory)
  }

  private val RESPONSE_NAMES: List<String> = listOf("currency", "countyFIPS", "parcelId", "priceHistory", "taxHistory")
}
