/*
 * Converts one recommendation between JSON and CollectionsQuery.Rec. A recommendation is made of
 * an optional id, an optional list of tags and an optional hero image. Each part goes to the Id,
 * RecsTag or HeroImage adapter, wrapped with obj() for its braces and nullable() for JSON null.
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

object `CollectionsQuery_ResponseAdapter$Rec` : Adapter<CollectionsQuery.Rec> {
  private val RESPONSE_NAMES = listOf("id", "recsTags", "heroImage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.Rec {
    var _id: CollectionsQuery.Id? = null
    var _recsTags: List<CollectionsQuery.RecsTag?>? = null
    var _heroImage: CollectionsQuery.HeroImage? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = `CollectionsQuery_ResponseAdapter$Id`.obj().nullable().fromJson(reader, customScalarAdapters)
        // Both the list and its elements may be null; for example, a JSON array of two tags where
        // the first is null gives a two-element list holding null and then a RecsTag.
        1 -> _recsTags = `CollectionsQuery_ResponseAdapter$RecsTag`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _heroImage = `CollectionsQuery_ResponseAdapter$HeroImage`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike Id or RecsTag, a Rec has no required field, so a recommendation object with none of
    // the known keys still gives a Rec whose fields are all null.
    return CollectionsQuery.Rec(
      id = _id,
      recsTags = _recsTags,
      heroImage = _heroImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.Rec,
  ) {
    writer.name("id")
    `CollectionsQuery_ResponseAdapter$Id`.obj().nullable().toJson(writer, customScalarAdapters, value.id)
    writer.name("recsTags")
    `CollectionsQuery_ResponseAdapter$RecsTag`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recsTags)
    writer.name("heroImage")
    `CollectionsQuery_ResponseAdapter$HeroImage`.obj().nullable().toJson(writer, customScalarAdapters, value.heroImage)
  }
}
