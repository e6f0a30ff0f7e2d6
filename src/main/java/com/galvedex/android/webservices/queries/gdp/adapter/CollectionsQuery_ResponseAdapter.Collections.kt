/*
 * Reads and writes the Collections object of a collections response, which holds a list of modules
 * and a list of tracking tags. fromJson pulls each field through a chain of wrapped adapters, and
 * toJson writes the same two keys in the same order, handing each element to the Module or
 * TrackingTag adapter.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$Collections` : Adapter<CollectionsQuery.Collections> {
  private val RESPONSE_NAMES = listOf("modules", "trackingTags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.Collections {
    // Both lists stay null if their key is absent, so a missing key and a JSON null give the same
    // result.
    var _modules: List<CollectionsQuery.Module?>? = null
    var _trackingTags: List<CollectionsQuery.TrackingTag?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads an optional array of optional module objects. The true passed to obj
        // buffers each module object so that the Module adapter can rewind and read it a second
        // time.
        0 -> _modules = `CollectionsQuery_ResponseAdapter$Module`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _trackingTags = `CollectionsQuery_ResponseAdapter$TrackingTag`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CollectionsQuery.Collections(
      modules = _modules,
      trackingTags = _trackingTags
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.Collections,
  ) {
    writer.name("modules")
    `CollectionsQuery_ResponseAdapter$Module`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
    writer.name("trackingTags")
    `CollectionsQuery_ResponseAdapter$TrackingTag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.trackingTags)
  }
}
