/*
 * Converts the PrimaryPhoto part of the PersonalizedShoppingQuery response between JSON and its
 * model, which holds only the photoAlbums list.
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

object `PersonalizedShoppingQuery_ResponseAdapter$PrimaryPhoto` : Adapter<PersonalizedShoppingQuery.PrimaryPhoto> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "photoAlbums"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.PrimaryPhoto {
    var _photoAlbums: List<PersonalizedShoppingQuery.PhotoAlbum>? = null
    while (true) {
      // photoAlbums is the only listed key, so selectName yields 0 for it and -1 once the object
      // ends; that -1 falls to else and ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // JSON null here, or no photoAlbums key at all, leaves the list null; otherwise each array
        // element is read as an object by the PhotoAlbum adapter.
        0 -> _photoAlbums = `PersonalizedShoppingQuery_ResponseAdapter$PhotoAlbum`.obj().list()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedShoppingQuery.PrimaryPhoto(
      photoAlbums = _photoAlbums
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedShoppingQuery.PrimaryPhoto,
  ) {
    // The key is always written, with JSON null when the list is null.
    writer.name("photoAlbums")
    `PersonalizedShoppingQuery_ResponseAdapter$PhotoAlbum`.obj().list()
        .nullable().toJson(writer, customScalarAdapters, value.photoAlbums)
  }
}
