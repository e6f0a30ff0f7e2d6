/*
 * Top-level adapter for the collections response data: it reads and writes a single optional
 * collections object and hands its contents to the Collections adapter.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$Data` : Adapter<CollectionsQuery.Data> {
  private val RESPONSE_NAMES = listOf("collections")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.Data {
    var _collections: CollectionsQuery.Collections? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() consumes the braces of the collections object and nullable() turns a JSON null
        // into null; if the key never appears, _collections keeps its initial null.
        0 -> _collections = `CollectionsQuery_ResponseAdapter$Collections`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CollectionsQuery.Data(
      collections = _collections
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.Data,
  ) {
    writer.name("collections")
    `CollectionsQuery_ResponseAdapter$Collections`.obj().nullable().toJson(writer, customScalarAdapters, value.collections)
  }
}
