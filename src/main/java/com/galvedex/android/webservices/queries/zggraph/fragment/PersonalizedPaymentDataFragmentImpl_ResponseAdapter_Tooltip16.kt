/*
 * Turns a JSON object into a Tooltip16 holding two optional strings and an optional list of
 * MortgageLink17 items, and writes one back out; the list items go through their own adapter.
 * Reading matches each key by its position in RESPONSE_NAMES, and writing emits the names in a
 * fixed order.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip16` : Adapter<Tooltip16> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tooltip16
      {
    var bodyCopy: String? = null
    var mortgageLink: List<MortgageLink17?>? = null
    var title: String? = null
   while(true) {
      // The returned index picks the branch, so the list order and the branch numbers must agree.
      // Any other result ends the loop, and a repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mortgageLink =
            `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink17`.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tooltip16(
      bodyCopy = bodyCopy,
      mortgageLink = mortgageLink?.filterNotNull(),
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tooltip16,
  ) {
    writer.name("bodyCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
    // Each name is written even when its value is null.
    writer.name("mortgageLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MortgageLink17`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.mortgageLink)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
}
