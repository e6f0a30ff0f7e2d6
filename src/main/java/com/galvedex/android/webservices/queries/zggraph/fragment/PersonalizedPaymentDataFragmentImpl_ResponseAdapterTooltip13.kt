/*
 * Serialises and deserialises a Tooltip13 as three JSON fields. fromJson reads from inside an
 * object opened by its caller, collecting values into locals until selectName returns something
 * other than 0, 1 or 2, and then builds the Tooltip13. toJson writes all three fields, including
 * nulls, without opening or closing the enclosing object itself.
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

public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip13` : Adapter<PersonalizedPaymentDataFragment.Tooltip13> {
  /**
   * The when-branches below depend on these positions: bodyCopy is 0, mortgageLink is 1 and title
   * is 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip13 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink14?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The chain wraps the MortgageLink14 adapter so that an object element may be null and the
        // list as a whole may be null.
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink14`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip13(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip13,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink14`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
