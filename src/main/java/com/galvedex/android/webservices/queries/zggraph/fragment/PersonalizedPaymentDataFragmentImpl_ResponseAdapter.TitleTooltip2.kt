/*
 * Converts a third title tooltip variant between JSON and its model: two nullable strings, body
 * copy and title, plus a list of mortgage links whose elements use the MortgageLink21 adapter.
 * fromJson stores each recognized field in a local variable, then builds the model after dropping
 * null list entries. toJson writes the fields in a fixed order. The enclosing JSON object is
 * opened and closed by the caller, not by these methods.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip2` :
    Adapter<PersonalizedPaymentDataFragment.TitleTooltip2> {
  /**
   * Order here defines the indices 0, 1 and 2 that the when branches below test.
   */
  private val RESPONSE_NAMES = listOf<String>("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.TitleTooltip2 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink21?>? = null
    var _title: String? = null
    // Exits when selectName returns any index outside 0 to 2; absent fields remain null, and a
    // field given twice takes the later value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself and each of its elements may be null in the input.
        1 -> _mortgageLink = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink21`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.TitleTooltip2(
      bodyCopy = _bodyCopy,
      mortgageLink = _mortgageLink?.filterNotNull(),
      title = _title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.TitleTooltip2
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // Null is written for a null list; elements lost to filtering on read are not written back.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink21`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
