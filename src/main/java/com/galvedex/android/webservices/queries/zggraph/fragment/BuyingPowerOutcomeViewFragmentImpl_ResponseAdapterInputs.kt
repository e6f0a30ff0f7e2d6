/*
 * Reads the inputs object in two passes over the same JSON. It takes __typename, then rewinds and
 * parses the whole object as a BuyingPowerUsedInputsFragment. The rewind depends on the obj(true)
 * buffering used where the top-level adapter calls this one, and toJson writes __typename followed
 * by the fragment's fields into a single object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Inputs` : Adapter<BuyingPowerOutcomeViewFragment.Inputs> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeViewFragment.Inputs {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, the fragment adapter would start after the keys already read and could
    // miss fields.
    reader.rewind()
    val buyingPowerUsedInputsFragment = BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.fromJson(reader, customScalarAdapters)
    return BuyingPowerOutcomeViewFragment.Inputs(
      __typename = __typename!!,
      buyingPowerUsedInputsFragment = buyingPowerUsedInputsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyingPowerOutcomeViewFragment.Inputs
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's keys are written into the same object as __typename, so the JSON stays flat
    // for the next read.
    BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.toJson(writer, customScalarAdapters, value.buyingPowerUsedInputsFragment)
  }
}
