/*
 * Converts between a JSON object holding copy and link strings and a MortgageLink14. fromJson
 * collects the fields into locals and then builds the value. toJson writes the fields back through
 * the same nullable string adapter. The object boundaries are left to the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink14` : Adapter<PersonalizedPaymentDataFragment.MortgageLink14> {
  /**
   * Each name's position here is the index matched by the 0 and 1 branches in fromJson, so the
   * order must stay as it is.
   */
  private val RESPONSE_NAMES: List<String> = listOf("copy", "link")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.MortgageLink14 {
    var copy: String? = null
    var link: String? = null
    // The loop runs until selectName returns something other than 0 or 1. Absent keys stay null,
    // and a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.MortgageLink14(
      copy = copy,
      link = link
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.MortgageLink14,
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
