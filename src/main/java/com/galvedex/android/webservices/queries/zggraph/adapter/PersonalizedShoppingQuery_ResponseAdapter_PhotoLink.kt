/*
 * Maps a photo link object with one optional url field to and from JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$PhotoLink` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoLink> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoLink {
    var _url: String? = null

    // Only index 0 stores a value; any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so "url": null and a missing url both leave
        // the url null.
        0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There are no required fields, so even {} builds a PhotoLink with a null url.
    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoLink(
      url = _url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoLink,
  ) {
    writer.name("url")
    // A null url is written as "url": null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
