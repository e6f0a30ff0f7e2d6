/*
 * Converts a tooltip variant between JSON and its model: nullable body copy and title strings and
 * a list of mortgage links whose elements use the MortgageLink1 adapter. fromJson reads recognized
 * fields in whatever order they arrive, then builds the model with null list elements removed.
 * toJson writes body copy, mortgage links and title in that fixed order. The JSON object around
 * these fields is opened and closed by the caller.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip1` :
    Adapter<PersonalizedPaymentDataFragment.Tooltip1> {
  /**
   * selectName's returned index is the position in this list, which the when branches below depend
   * on.
   */
  private val RESPONSE_NAMES = listOf<String>("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip1 {
    var _bodyCopy: String? = null
    var _mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink1?>? = null
    var _title: String? = null
    // Reading stops once selectName gives an index outside 0 to 2; fields that never appear stay
    // null, and a duplicate overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Accepts a null list as well as null elements within it.
        1 -> _mortgageLink = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink1`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip1(
      bodyCopy = _bodyCopy,
      mortgageLink = _mortgageLink?.filterNotNull(),
      title = _title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.Tooltip1
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // A null list becomes JSON null; elements filtered out on read are not written back.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink1`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
