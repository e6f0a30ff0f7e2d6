/*
 * Converts a second title tooltip variant between JSON and its model, with nullable body copy and
 * title strings and a list of mortgage links whose elements use the MortgageLink20 adapter.
 * fromJson collects fields as they appear, in any order, then constructs the model with null list
 * elements removed. toJson emits body copy, mortgage links and title in that order. Opening and
 * closing the JSON object is left to whoever calls these methods.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip1` :
    Adapter<PersonalizedPaymentDataFragment.TitleTooltip1> {
  /**
   * Index returned by selectName is the position in this list: bodyCopy 0, mortgageLink 1, title
   * 2.
   */
  private val RESPONSE_NAMES = listOf<String>("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.TitleTooltip1 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink20?>? = null
    var _title: String? = null
    // Reading continues until selectName returns something other than 0, 1 or 2; fields never seen
    // stay null and a repeated one ends with its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Accepts a null list and null elements inside it.
        1 -> _mortgageLink = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink20`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.TitleTooltip1(
      bodyCopy = _bodyCopy,
      mortgageLink = _mortgageLink?.filterNotNull(),
      title = _title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.TitleTooltip1
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // A null list is written as JSON null, and null elements removed on read cannot reappear here.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink20`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
