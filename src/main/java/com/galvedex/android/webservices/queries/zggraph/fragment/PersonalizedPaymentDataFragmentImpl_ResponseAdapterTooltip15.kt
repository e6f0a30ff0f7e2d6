/*
 * Converts a Tooltip15 to and from JSON, following the same pattern as the other tooltip adapters
 * but with title listed first. fromJson fills title, bodyCopy and mortgageLink from an object its
 * caller has opened, and toJson writes them in that same order. MortgageLink16 objects go through
 * their own adapter, wrapped to allow both null elements and a null list.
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

public object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip15` : Adapter<PersonalizedPaymentDataFragment.Tooltip15> {
  /**
   * Unlike its neighbours this list starts with title, so here index 0 means title and
   * mortgageLink is 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.Tooltip15 {
    var title: String? = null
    var bodyCopy: String? = null
    var mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink16?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A mortgageLink key that is absent leaves the local null; a present list may still hold
        // null elements at this point.
        2 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink16`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.Tooltip15(
      title = title,
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPaymentDataFragment.Tooltip15,
  ) {
    // Keys are written in title, bodyCopy, mortgageLink order, matching RESPONSE_NAMES, and null
    // values are written as JSON null.
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink16`.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.mortgageLink)
  }
}
