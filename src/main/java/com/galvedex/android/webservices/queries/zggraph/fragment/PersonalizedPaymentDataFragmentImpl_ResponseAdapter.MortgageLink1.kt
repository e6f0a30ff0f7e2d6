/*
 * Reads and writes the JSON for a MortgageLink1 object. Its two nullable string fields, copy and
 * link, are handled the same way as in the MortgageLink adapter but produce the separate
 * MortgageLink1 model type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink1` : Adapter<PersonalizedPaymentDataFragment.MortgageLink1> {
  private val RESPONSE_NAMES: List<String> = listOf( "copy", "link" )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PersonalizedPaymentDataFragment.MortgageLink1 {
    var copy: String? = null
    var link: String? = null

    // For example, {"link":"x"} sets link to "x" and leaves copy null; a repeated key keeps its
    // last value, and any result other than 0 or 1 stops reading.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->           copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->           link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.MortgageLink1(
      copy = copy,
      link = link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MortgageLink1
  ) {
    // Both keys are written even when null, as JSON null values.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
