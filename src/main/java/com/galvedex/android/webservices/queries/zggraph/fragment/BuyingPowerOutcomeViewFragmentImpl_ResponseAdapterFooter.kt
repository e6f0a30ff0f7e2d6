/*
 * Converts a footer object with a required button, read through the CtaButton1 adapter, and an
 * optional footer string. toJson writes both keys in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Footer` :
    Adapter<BuyingPowerOutcomeViewFragment.Footer> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "ctaButton",
      "footer",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyingPowerOutcomeViewFragment.Footer {
    var ctaButton: BuyingPowerOutcomeViewFragment.CtaButton1? = null
    var footer: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the button object because the CtaButton1 adapter rewinds it to parse
        // it as a StandardButtonFragment.
        0 -> ctaButton =
            `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$CtaButton1`.obj(
            true).fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, and footer also stays null when the key is
        // missing.
        1 -> footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only ctaButton is forced non-null, so a footer without "ctaButton" throws here, while a
    // missing "footer" string does not.
    return BuyingPowerOutcomeViewFragment.Footer(
      ctaButton = ctaButton!!,
      footer = footer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOutcomeViewFragment.Footer
  ) {
    writer.name("ctaButton")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$CtaButton1`.obj(true).toJson(writer,
        customScalarAdapters, value.ctaButton)
    writer.name("footer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
  }
}
