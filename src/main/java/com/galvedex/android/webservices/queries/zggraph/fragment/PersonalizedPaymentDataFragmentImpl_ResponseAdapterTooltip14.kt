/*
 * Converts a Tooltip14 between JSON and its Kotlin form for two nullable strings and a nullable
 * list of MortgageLink15 objects. Reading relies on selectName to map each key to a branch,
 * leaving absent keys null. Writing mirrors the reading order and passes list elements through the
 * same adapter chain. The caller supplies the enclosing object's braces for both directions.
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

public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip14` : Adapter<PersonalizedPaymentDataFragment.Tooltip14> {
  /**
   * The order of these names defines the indices 0, 1 and 2 that selectName yields for the
   * branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip14 {
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink15?>? = null
    var title: String? = null
    // The loop stops on the first selectName result that is not 0, 1 or 2, and keys that never
    // appear leave their local null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink15`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip14(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip14,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink15`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
