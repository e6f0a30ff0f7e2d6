/*
 * Converts a MortgageLink object, made of the two nullable strings copy and link, between JSON and
 * its Kotlin model. fromJson accepts the two keys in either order, and toJson writes copy, then
 * link.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink` : Adapter<PersonalizedPaymentDataFragment.MortgageLink> {
  /**
   * selectName returns 0 for "copy" and 1 for "link", and the branches below match that order.
   */
  private val RESPONSE_NAMES: List<String> = listOf( "copy", "link" )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PersonalizedPaymentDataFragment.MortgageLink {
    var copy: String? = null
    var link: String? = null

    // A missing key leaves its string null; any result other than 0 or 1 ends the loop.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->           copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 ->           link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PersonalizedPaymentDataFragment.MortgageLink(
      copy = copy,
      link = link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.MortgageLink
  ) {
    writer.name("copy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
