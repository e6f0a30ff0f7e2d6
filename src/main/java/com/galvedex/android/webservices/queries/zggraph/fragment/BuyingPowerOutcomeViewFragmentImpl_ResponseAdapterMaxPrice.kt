/*
 * Reads the maximum price by taking __typename, rewinding, and parsing the same object again as a
 * BuyingPowerValueLabelFragment. The pair is stored together in MaxPrice. The buffering for the
 * rewind comes from the obj(true) wrapper in the Hero adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$MaxPrice` :
    Adapter<BuyingPowerOutcomeViewFragment.MaxPrice> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyingPowerOutcomeViewFragment.MaxPrice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind lets the fragment adapter read the whole object from its first key, including
    // keys skipped by the loop.
    reader.rewind()
    val buyingPowerValueLabelFragment =
        BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader,
        customScalarAdapters)
    return BuyingPowerOutcomeViewFragment.MaxPrice(
      __typename = __typename!!,
      buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOutcomeViewFragment.MaxPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's fields directly after __typename in the same object, with no nested
    // key.
    BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer,
        customScalarAdapters, value.buyingPowerValueLabelFragment)
  }
}
