/*
 * Reads a Tooltip7 from JSON and writes one back; its link list holds MortgageLink8 items.
 * fromJson gathers bodyCopy, mortgageLink and title into locals by name index and constructs the
 * result at the end. toJson mirrors that with the same adapters, so a value survives a round trip
 * with the same shape.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Tooltip7 : Adapter<PersonalizedPaymentDataFragment.Tooltip7> {
  private val RESPONSE_NAMES = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Tooltip7 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink8?>? = null
    var _title: String? = null

    // Each branch simply reassigns its local, so if a key appears twice, the later value replaces
    // the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The element adapter is MortgageLink8, wrapped so that both the individual items and the
        // whole list may be null.
        1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink8.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip7(
      bodyCopy = _bodyCopy,
      mortgageLink = _mortgageLink,
      title = _title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Tooltip7) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // The list adapter is built here with the same chain as in fromJson, so reading and writing
    // agree on what may be null.
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink8.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
