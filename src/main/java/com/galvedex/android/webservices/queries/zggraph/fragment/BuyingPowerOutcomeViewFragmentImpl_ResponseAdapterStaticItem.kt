/*
 * Reads one element of the breakdown's static-item list by taking __typename and then rewinding to
 * parse the same object as a BuyingPowerValueLabelFragment. Each list element is buffered by
 * obj(true) in the Breakdown adapter, and that buffering is what makes the rewind possible.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$StaticItem` : Adapter<BuyingPowerOutcomeViewFragment.StaticItem> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeViewFragment.StaticItem {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Starts again from the element's first key so the value-label fragment can read all of its
    // fields.
    reader.rewind()
    val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
    return BuyingPowerOutcomeViewFragment.StaticItem(
      __typename = __typename!!,
      buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyingPowerOutcomeViewFragment.StaticItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields share the element object with __typename, so the item round-trips as
    // one flat JSON object.
    BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
  }
}
