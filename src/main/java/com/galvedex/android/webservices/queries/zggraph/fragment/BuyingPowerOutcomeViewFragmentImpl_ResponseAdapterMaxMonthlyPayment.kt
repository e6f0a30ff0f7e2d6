/*
 * Reads the maximum monthly payment by taking __typename and then re-reading the same object as a
 * BuyingPowerValueLabelFragment. MaxPrice and StaticItem follow the same steps. The Hero adapter
 * wraps this one with obj(true), which gives it the buffered reader that the rewind needs.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$MaxMonthlyPayment` :
    Adapter<BuyingPowerOutcomeViewFragment.MaxMonthlyPayment> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyingPowerOutcomeViewFragment.MaxMonthlyPayment {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the first key of the buffered object so the value-label fragment sees every
    // field.
    reader.rewind()
    val buyingPowerValueLabelFragment =
        BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader,
        customScalarAdapters)
    return BuyingPowerOutcomeViewFragment.MaxMonthlyPayment(
      __typename = __typename!!,
      buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOutcomeViewFragment.MaxMonthlyPayment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The value-label fields follow __typename in the same object, which is the flat layout
    // fromJson reads back.
    BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer,
        customScalarAdapters, value.buyingPowerValueLabelFragment)
  }
}
