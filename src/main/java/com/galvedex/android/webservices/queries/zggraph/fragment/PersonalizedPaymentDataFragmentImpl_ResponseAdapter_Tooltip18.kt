/*
 * Parses a Tooltip18 from JSON and serializes it again, passing each MortgageLink19 element to its
 * own adapter and both strings to NullableStringAdapter. fromJson gathers values into local
 * variables inside a loop and builds the object once the loop ends. toJson has no loop and writes
 * bodyCopy, mortgageLink and title in that order.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip18` : Adapter<Tooltip18> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tooltip18
      {
    var bodyCopy: String? = null
    var mortgageLink: List<MortgageLink19?>? = null
    var title: String? = null
   while(true) {
      // A result of 0, 1 or 2 indexes RESPONSE_NAMES and anything else breaks out, so editing that
      // list means renumbering these branches to match.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink19`.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tooltip18(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tooltip18,
  ) {
    // The output order is fixed and does not depend on the order the fields arrived in.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink19`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
