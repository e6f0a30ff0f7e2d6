/*
 * Maps a PpcLink object to and from JSON. It has three optional fields: mobile as a Boolean, and
 * text and path as strings. Each is read by its index and written back in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object PersonalizedShoppingQuery_ResponseAdapter_PpcLink : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PpcLink> {
  /**
   * Order matters because selectName returns the position in this list: 0 is mobile, 1 is text and
   * 2 is path, matching the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("mobile", "text", "path")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PpcLink {
    var _mobile: Boolean? = null
    var _text: String? = null
    var _path: String? = null

    // Example: for {"text":"a","other":1} only index 1 fires, giving PpcLink(mobile = null, text =
    // "a", path = null). Names outside the list never reach a branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PpcLink(
      mobile = _mobile,
      text = _text,
      path = _path
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PpcLink,
  ) {
    // All three keys are always written, with JSON null for absent values, so no key is lost from
    // read to write.
    writer.name("mobile")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("path")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
