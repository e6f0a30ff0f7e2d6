/*
 * Reads and writes Tooltip4, whose fields come in the order title, bodyCopy, mortgageLink, unlike
 * the other tooltip adapters, which start with bodyCopy. Links are MortgageLink5 objects; each
 * element of the list is optional, and so is the list itself.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink5
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip4` : Adapter<Tooltip4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tooltip4
      {
    var title: String? = null
    var bodyCopy: String? = null
    var mortgageLink: List<MortgageLink5?>? = null
   while(true) {
      // Here index 0 is title and 2 is mortgageLink, following this object's RESPONSE_NAMES.
      // Branches copied from another tooltip adapter without reordering would put values into the
      // wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink5`.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tooltip4(
      title = title,
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tooltip4,
  ) {
    // The written order matches the read list: title, bodyCopy, mortgageLink.
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink5`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.mortgageLink)
  }

  /**
   * Each name's position in this list is the index selectName reports for it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")
}
