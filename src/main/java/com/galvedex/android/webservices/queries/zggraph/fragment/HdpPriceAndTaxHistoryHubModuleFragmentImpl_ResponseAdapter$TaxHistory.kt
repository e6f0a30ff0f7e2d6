/*
 * Converts one entry of the tax history array to and from
 * HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory: an untyped time value and four optional
 * doubles. The fragment adapter calls it once per array entry through obj(), so this code sees
 * only the keys. One key list drives both reading by index and writing by name.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$TaxHistory` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory {
    // time is typed Any? because NullableAnyAdapter returns whatever JSON value it finds: a
    // scalar, a map, a list, or null.
    var time: Any? = null
    var taxPaid: Double? = null
    var taxIncreaseRate: Double? = null
    var value: Double? = null
    var valueIncreaseRate: Double? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For {"time":"t1","taxPaid":2400.5}, time becomes "t1" and taxPaid becomes 2400.5, while
        // the three rate and value fields stay null.
        0 -> time = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> taxPaid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> taxIncreaseRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> valueIncreaseRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory(
        time = time,
        taxPaid = taxPaid,
        taxIncreaseRate = taxIncreaseRate,
        value = value,
        valueIncreaseRate = valueIncreaseRate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HdpPriceAndTaxHistoryHubModuleFragment.TaxHistory
  ) {
    // time is written back through the same untyped adapter that read it, so a map or list goes
    // out as a map or list again.
    writer.name("time")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.time)
    writer.name("taxPaid")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxPaid)
    writer.name("taxIncreaseRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxIncreaseRate)
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("valueIncreaseRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.valueIncreaseRate)
  }

  private val RESPONSE_NAMES: List<String> = listOf("time", "taxPaid", "taxIncreaseRate", "value", "valueIncreaseRate")
}
