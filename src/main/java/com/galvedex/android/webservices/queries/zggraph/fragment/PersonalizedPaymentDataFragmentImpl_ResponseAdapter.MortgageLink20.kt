/*
 * Deserializes and serializes PersonalizedPaymentDataFragment.MortgageLink20, a pair of nullable
 * strings named copy and link. fromJson stores each value under its matched index and builds the
 * result when selectName returns anything else. toJson writes the same two names back.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink20` : Adapter<PersonalizedPaymentDataFragment.MortgageLink20> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.MortgageLink20 {
    var copy:kotlin.String? = null
    var link:kotlin.String? = null
    while (true) {
      // Branches 0 and 1 depend on the positions of copy and link in RESPONSE_NAMES. A field that
      // is absent ends up null, and when a name repeats, the last value read is kept.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->       return PersonalizedPaymentDataFragment.MortgageLink20(
        copy = copy, 
        link = link
        ) 
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.MortgageLink20
  ) {
    // Both fields are written unconditionally, so a null value still produces its name followed by
    // a null.
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
  }

  private val RESPONSE_NAMES = listOf<String>(
    "copy",
    "link"
  )
}
