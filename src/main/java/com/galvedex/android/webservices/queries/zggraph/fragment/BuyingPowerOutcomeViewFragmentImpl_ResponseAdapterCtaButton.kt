/*
 * Reads a call-to-action button in two passes over one JSON object. The first pass takes only
 * __typename, and the second rewinds and parses the same object as a StandardButtonFragment.
 * Rewinding needs a buffered reader, which the obj(true) wrapper used where this adapter is called
 * provides.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$CtaButton` : Adapter<BuyingPowerOutcomeViewFragment.CtaButton> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeViewFragment.CtaButton {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns to the object's first key, so the fragment adapter sees every field,
    // including those the loop above did not read.
    reader.rewind()
    val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
    return BuyingPowerOutcomeViewFragment.CtaButton(
      __typename = __typename!!,
      standardButtonFragment = standardButtonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyingPowerOutcomeViewFragment.CtaButton
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same JSON object right after __typename, not under a
    // separate key.
    StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
  }
}
