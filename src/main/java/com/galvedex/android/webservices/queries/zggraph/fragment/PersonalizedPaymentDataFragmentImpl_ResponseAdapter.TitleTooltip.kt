/*
 * Converts a title tooltip between JSON and its model, which has a body copy string, a title
 * string and a list of mortgage links whose elements go through the MortgageLink3 adapter.
 * fromJson reads the fields in whatever order they arrive into local variables, then builds the
 * model and drops null list entries. toJson writes the three fields back in one fixed order. The
 * caller opens and closes the surrounding JSON object.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip` :
    Adapter<PersonalizedPaymentDataFragment.TitleTooltip> {
  /**
   * selectName returns 0, 1 or 2 by position in this list, and the when branches rely on that
   * order.
   */
  private val RESPONSE_NAMES = listOf<String>("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.TitleTooltip {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink3?>? = null
    var _title: String? = null
    // The loop stops once selectName gives an index outside 0 to 2; missing fields stay null and a
    // duplicated field keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the whole list and each element may be JSON null here.
        1 -> _mortgageLink = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink3`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.TitleTooltip(
      bodyCopy = _bodyCopy,
      mortgageLink = _mortgageLink?.filterNotNull(),
      title = _title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.TitleTooltip
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // A null list is written as JSON null; entries dropped while reading are not restored, so a
    // round trip can shorten the list.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink3`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
