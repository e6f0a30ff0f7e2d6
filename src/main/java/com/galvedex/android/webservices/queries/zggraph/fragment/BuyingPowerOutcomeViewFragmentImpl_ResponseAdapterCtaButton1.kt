/*
 * Reads the footer's call-to-action button in two passes. It takes __typename first, then rewinds
 * and parses the same object as a StandardButtonFragment, giving a CtaButton1 rather than the
 * CtaButton used by the budget. The rewind relies on the buffered obj(true) wrapper used where the
 * Footer adapter calls this one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$CtaButton1` :
    Adapter<BuyingPowerOutcomeViewFragment.CtaButton1> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyingPowerOutcomeViewFragment.CtaButton1 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start of the buffered object so the fragment adapter reads all of its keys,
    // __typename included.
    reader.rewind()
    val standardButtonFragment =
        StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader,
        customScalarAdapters)
    return BuyingPowerOutcomeViewFragment.CtaButton1(
      __typename = __typename!!,
      standardButtonFragment = standardButtonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOutcomeViewFragment.CtaButton1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's own fields into the current object after __typename, so reading them
    // back needs the same rewind step.
    StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer,
        customScalarAdapters, value.standardButtonFragment)
  }
}
