/*
 * Maps a call-to-action object, made of its copy text and routing URL, between JSON and
 * PersonalizedPaymentDataFragment.Cta. Both directions use only the two nullable string fields and
 * keep no state.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta` : Adapter<PersonalizedPaymentDataFragment.Cta> {
  /**
   * Index 0 and index 1 here are the numbers that fromJson's branches test, so the order of this
   * list matters.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "ctaCopyText",
    "routingURL"
  )

  /**
   * A field that is missing from the JSON stays null, and the loop stops as soon as selectName
   * gives anything other than 0 or 1.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Cta {
    var ctaCopyText: String? = null
    var routingURL: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Cta(
      ctaCopyText = ctaCopyText,
      routingURL = routingURL
    )
  }

  /**
   * Both names are always written, with JSON null for a missing value; the surrounding braces are
   * the caller's job.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Cta) {
    writer.name("ctaCopyText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)
    writer.name("routingURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
  }
}
