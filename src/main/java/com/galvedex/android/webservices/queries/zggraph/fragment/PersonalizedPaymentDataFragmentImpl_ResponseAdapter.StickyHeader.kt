/*
 * Converts a sticky header between JSON and its model, which has a nullable monthly cost string
 * and a nullable call-to-action object read and written by the Cta3 adapter. fromJson gathers
 * whichever fields appear into local variables and only then builds the model. toJson writes both
 * names in a fixed order. Neither method opens or closes the JSON object, so the caller must do
 * that around each call.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$StickyHeader` :
    Adapter<PersonalizedPaymentDataFragment.StickyHeader> {
  /**
   * Each name's position here is the index selectName returns, so this order must match the when
   * branches below.
   */
  private val RESPONSE_NAMES = listOf<String>("monthlyCost", "cta")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.StickyHeader {
    var _monthlyCost: String? = null
    var _cta: PersonalizedPaymentDataFragment.Cta3? = null
    // A field absent from the input leaves its variable null, and a repeated field overwrites the
    // earlier value; any result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _monthlyCost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper turns a JSON null for cta into a null field instead of handing it
        // to the object adapter.
        1 -> _cta = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta3`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.StickyHeader(
      monthlyCost = _monthlyCost,
      cta = _cta
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.StickyHeader
  ) {
    writer.name("monthlyCost")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthlyCost)
    writer.name("cta")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta3`.obj().nullable().toJson(writer, customScalarAdapters,
        value.cta)
  }
}
