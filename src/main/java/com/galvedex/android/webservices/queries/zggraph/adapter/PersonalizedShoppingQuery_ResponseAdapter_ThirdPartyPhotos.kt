/*
 * Converts ThirdPartyPhotos, which groups two nested link objects and one plain string. The
 * satellite and street view links each go to their own single-url adapter wrapped in obj() and
 * nullable(). Those wrappers open and close the nested braces and turn JSON null into a null
 * field. streetViewMetadataUrl is read directly as a nullable string. Reading and writing both
 * follow the order of RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$ThirdPartyPhotos` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyPhotos> {
  /**
   * A name's position in this list is the index selectName returns: 0 is the satellite link, 1 the
   * street view link and 2 the metadata URL.
   */
  val RESPONSE_NAMES: List<String> = listOf("satelliteViewPhotoLink", "streetViewPhotoLink", "streetViewMetadataUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyPhotos {
    var _satelliteViewPhotoLink: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SatelliteViewPhotoLink? = null
    var _streetViewPhotoLink: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.StreetViewPhotoLink? = null
    var _streetViewMetadataUrl: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Example: {"satelliteViewPhotoLink":{"url":"a"},"streetViewPhotoLink":null} gives a
        // SatelliteViewPhotoLink(url = "a"), a null streetViewPhotoLink and a null
        // streetViewMetadataUrl.
        0 -> _satelliteViewPhotoLink = `PersonalizedShoppingQuery_ResponseAdapter$SatelliteViewPhotoLink`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _streetViewPhotoLink = `PersonalizedShoppingQuery_ResponseAdapter$StreetViewPhotoLink`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _streetViewMetadataUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyPhotos(
      satelliteViewPhotoLink = _satelliteViewPhotoLink,
      streetViewPhotoLink = _streetViewPhotoLink,
      streetViewMetadataUrl = _streetViewMetadataUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ThirdPartyPhotos,
  ) {
    // A null link is written as JSON null, and a present one as a nested object holding url.
    writer.name("satelliteViewPhotoLink")
    `PersonalizedShoppingQuery_ResponseAdapter$SatelliteViewPhotoLink`.obj().nullable().toJson(writer, customScalarAdapters, value.satelliteViewPhotoLink)
    writer.name("streetViewPhotoLink")
    `PersonalizedShoppingQuery_ResponseAdapter$StreetViewPhotoLink`.obj().nullable().toJson(writer, customScalarAdapters, value.streetViewPhotoLink)
    writer.name("streetViewMetadataUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewMetadataUrl)
  }
}
