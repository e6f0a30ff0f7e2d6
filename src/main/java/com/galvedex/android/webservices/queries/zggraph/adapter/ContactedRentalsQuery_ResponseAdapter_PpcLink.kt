/*
 * Converts a link object with an optional mobile flag and optional path and text strings to and
 * from a ContactedRentalsQuery.PpcLink. fromJson dispatches on the index selectName returns,
 * reading the flag with the boolean adapter and the other two fields with the string adapter, then
 * builds the link. toJson writes the three fields in the same order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$PpcLink` : Adapter<ContactedRentalsQuery.PpcLink> {
  private val RESPONSE_NAMES = listOf("mobile", "path", "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.PpcLink {
    var _mobile: kotlin.Boolean? = null
    var _path: kotlin.String? = null
    var _text: kotlin.String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // mobile is a nullable Boolean, so both a JSON null and an absent field give null rather
        // than false.
        0 -> _mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ContactedRentalsQuery.PpcLink(
        mobile = _mobile,
        path = _path,
        text = _text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.PpcLink) {
    writer.name("mobile")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)

    writer.name("path")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
