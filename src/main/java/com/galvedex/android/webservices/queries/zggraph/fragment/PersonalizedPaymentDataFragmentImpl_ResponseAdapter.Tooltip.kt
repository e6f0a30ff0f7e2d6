/*
 * Converts a tooltip between JSON and its model, holding nullable body copy and title strings and
 * a list of mortgage links whose elements use the MortgageLink adapter. Unlike the title tooltip
 * variants, title comes before mortgageLink in both the name list and the written output. fromJson
 * gathers fields in any order and then builds the model without null list entries. The caller
 * opens and closes the surrounding JSON object.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip` :
    Adapter<PersonalizedPaymentDataFragment.Tooltip> {
  /**
   * Here title is index 1 and mortgageLink index 2, so reordering this list would feed values to
   * the wrong branch.
   */
  private val RESPONSE_NAMES = listOf<String>("bodyCopy", "title", "mortgageLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip {
    var _bodyCopy: String? = null
    var _title: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink?>? = null
    // The loop ends on any index other than 0, 1 or 2; missing fields stay null and a repeated
    // field keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each element may be null in the JSON.
        2 -> _mortgageLink = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip(
      bodyCopy = _bodyCopy,
      title = _title,
      mortgageLink = _mortgageLink?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.Tooltip
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("mortgageLink")
    // A null list is written as JSON null; null entries dropped on read do not come back, so a
    // round trip may shorten the list.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
  }
}
