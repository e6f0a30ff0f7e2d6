/*
 * Maps a hero image object, holding an id and three image links, between JSON and
 * CollectionsQuery.HeroImage. Every field is optional, so fromJson does not fail on a missing key.
 * toJson always writes all four keys and writes null for any unset value.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$HeroImage` : Adapter<CollectionsQuery.HeroImage> {
  /**
   * The index of each name here is the branch number in the when of fromJson, so reordering this
   * list without also reordering the branches would swap fields.
   */
  private val RESPONSE_NAMES = listOf("id", "defaultLink", "mediumSizeLink", "highResolutionLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.HeroImage {
    var _id: String? = null
    var _defaultLink: String? = null
    var _mediumSizeLink: String? = null
    var _highResolutionLink: String? = null
    // The loop ends through the else branch, once selectName returns a value that matches none of
    // the four indexes.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _defaultLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _mediumSizeLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _highResolutionLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CollectionsQuery.HeroImage(
      id = _id,
      defaultLink = _defaultLink,
      mediumSizeLink = _mediumSizeLink,
      highResolutionLink = _highResolutionLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.HeroImage,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("defaultLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultLink)
    writer.name("mediumSizeLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumSizeLink)
    writer.name("highResolutionLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.highResolutionLink)
  }
}
