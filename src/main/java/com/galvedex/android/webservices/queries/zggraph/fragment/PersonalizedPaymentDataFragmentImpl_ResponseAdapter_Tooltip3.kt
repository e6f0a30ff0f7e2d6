/*
 * Maps a JSON object to Tooltip3 and back; its link list holds MortgageLink4 items, which are read
 * and written through that type's adapter. The object's only state is the fixed name list
 * RESPONSE_NAMES, which fromJson uses to turn each key into a branch index.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink4
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip3` : Adapter<Tooltip3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tooltip3
      {
    // All three locals stay null unless their key is read, and the returned Tooltip3 carries those
    // nulls through.
    var bodyCopy: String? = null
    var mortgageLink: List<MortgageLink4?>? = null
    var title: String? = null
   while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An array such as [{...}, null] is accepted because the inner nullable allows null
        // elements, and a null for the whole field is accepted by the outer one.
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink4`.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tooltip3(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tooltip3,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink4`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
