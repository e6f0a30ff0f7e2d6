/*
 * Converts between JSON and Tooltip2, whose body text, title and link list may each be absent.
 * Links are MortgageLink2 objects handled by their own adapter, wrapped for nullability and list
 * form. A round trip keeps every non-null link but loses null entries, because reading filters
 * them out.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink2
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip2` : Adapter<Tooltip2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tooltip2 {
    // Because each field starts as null, a missing key and an explicit JSON null give the same
    // result.
    var bodyCopy: String? = null
    var mortgageLink: List<MortgageLink2?>? = null
    var title: String? = null
   while(true) {
      // Branch numbers follow positions in RESPONSE_NAMES, and the loop stops on any other index.
      // If the same name appears twice, the later value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink2`.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tooltip2(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tooltip2,
  ) {
    // Every name is written in this fixed order, whether its value is null or not.
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink2`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
