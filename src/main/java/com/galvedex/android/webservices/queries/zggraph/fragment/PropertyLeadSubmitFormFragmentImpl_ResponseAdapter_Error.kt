/*
 * Converts the input field's error object, which carries a single required message string, between
 * JSON and Kotlin. fromJson stops at the first index outside the list, and a missing message
 * throws at the !!. toJson writes only the name and value, so the surrounding braces come from the
 * obj() wrapper the InputField adapter uses.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Error` : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Error> {
  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Error {
    var _message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null string adapter, so a JSON null message is not accepted as
        // null here.
        0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An error object without a message throws a NullPointerException instead of producing an
    // empty message.
    return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Error(
      message = _message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Error,
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
