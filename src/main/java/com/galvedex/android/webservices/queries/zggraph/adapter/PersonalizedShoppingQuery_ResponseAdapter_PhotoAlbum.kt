/*
 * Reads and writes a photo album made of an optional list of photo links and an optional treatment
 * value. Both fields are nullable, so an object with neither key yields an album with two nulls.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PhotoTreatment_ResponseAdapter

object `PersonalizedShoppingQuery_ResponseAdapter$PhotoAlbum` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoAlbum> {
  val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoAlbum {
    var _photoLinks: List<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoLink>? = null
    var _treatment: com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment? = null

    // Each key found is stored by its index; a repeated key overwrites, and anything else ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // PhotoLink is not buffered, so that adapter reads each link object in one pass.
        0 -> _photoLinks = `PersonalizedShoppingQuery_ResponseAdapter$PhotoLink`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // The treatment adapter is used without obj(), so it reads the JSON value directly rather
        // than as a wrapped object.
        1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoAlbum(
      photoLinks = _photoLinks,
      treatment = _treatment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PhotoAlbum,
  ) {
    writer.name("photoLinks")
    `PersonalizedShoppingQuery_ResponseAdapter$PhotoLink`.obj().list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)
    writer.name("treatment")
    // Fields are written in the same order as RESPONSE_NAMES, and a null treatment becomes JSON
    // null.
    PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.treatment)
  }
}
