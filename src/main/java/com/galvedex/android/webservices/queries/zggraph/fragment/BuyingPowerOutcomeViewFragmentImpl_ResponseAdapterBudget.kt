/*
 * Converts a budget object with five keys: heading, a nested breakdown, an optional call-to-action
 * button, a byline and a bylineIcon enum value. Each nested value is delegated to its own adapter,
 * and the rest are read as plain strings. toJson writes the keys in the same order as
 * RESPONSE_NAMES, with a JSON null for an absent button.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Budget` : Adapter<BuyingPowerOutcomeViewFragment.Budget> {
  /**
   * selectName returns the position of the matched key, so "byline" yields 3, which chooses the
   * byline branch below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "heading",
    "breakdown",
    "ctaButton",
    "byline",
    "bylineIcon"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeViewFragment.Budget {
    var heading: String? = null
    var breakdown: BuyingPowerOutcomeViewFragment.Breakdown? = null
    var ctaButton: BuyingPowerOutcomeViewFragment.CtaButton? = null
    var byline: String? = null
    var bylineIcon: ZHLRatesSource? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
        // An unbuffered obj() is enough here because the Breakdown adapter reads its keys once and
        // never rewinds.
        1 -> breakdown = `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Breakdown`.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the button object so the CtaButton adapter can rewind it, and
        // nullable() turns a JSON null into a null ctaButton.
        2 -> ctaButton = `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$CtaButton`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> byline = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> bylineIcon = ZHLRatesSource_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ctaButton is passed without !!, so a missing or null button is accepted. Any of the other
    // four fields missing throws here.
    return BuyingPowerOutcomeViewFragment.Budget(
      heading = heading!!,
      breakdown = breakdown!!,
      ctaButton = ctaButton,
      byline = byline!!,
      bylineIcon = bylineIcon!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyingPowerOutcomeViewFragment.Budget
  ) {
    writer.name("heading")
    StringAdapter.toJson(writer, customScalarAdapters, value.heading)

    writer.name("breakdown")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Breakdown`.obj().toJson(writer, customScalarAdapters, value.breakdown)

    writer.name("ctaButton")
    // When value.ctaButton is null, the nullable wrapper writes a JSON null instead of calling the
    // button adapter.
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$CtaButton`.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaButton)

    writer.name("byline")
    StringAdapter.toJson(writer, customScalarAdapters, value.byline)

    writer.name("bylineIcon")
    ZHLRatesSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.bylineIcon)
  }
}
