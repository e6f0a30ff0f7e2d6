/*
 * Reads and writes the Tooltip17 shape: a body text, a title and a list of MortgageLink18 objects,
 * each of them optional. The object keeps no state of its own. The reader must already be inside
 * the JSON object, since fromJson neither opens nor closes it.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip17` : Adapter<Tooltip17> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tooltip17
      {
    // A field the input never names stays null in the built Tooltip17.
    var bodyCopy: String? = null
    var mortgageLink: List<MortgageLink18?>? = null
    var title: String? = null
   while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The chain works from the inside out: obj parses each link, the inner nullable lets an
        // element be null, list reads the array, and the outer nullable lets the whole value be
        // null.
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink18`.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tooltip17(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tooltip17,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    // The same adapter chain is used for writing, and the mortgageLink name is written whether or
    // not the list is null.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink18`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
