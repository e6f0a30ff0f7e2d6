/*
 * Reads and writes the top-level building media object, which has twelve fields: photo lists,
 * signed map and street-view URLs, the street address, coordinates, virtual tours, a best-matched
 * unit and amenity VR models. fromJson stores each field in a local variable as selectName reports
 * its position in RESPONSE_NAMES, then builds the model once the loop ends. Nested objects go to
 * the sibling adapters through obj(), nullable() and list() wrappers. toJson writes the same
 * twelve names in a fixed order with matching wrappers.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BuildingMediaStreamModuleFragment :
    Adapter<BuildingMediaStreamModuleFragment> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment {
    // Every field starts null, so a field missing from the response reaches the constructor as
    // null instead of failing.
    var _photoUrls: List<BuildingMediaStreamModuleFragment.PhotoUrl>? = null
    var _photoUrlsHighRes: List<BuildingMediaStreamModuleFragment.PhotoUrlsHighRe>? = null
    var _googleStreetViewImageSignedUrl: String? = null
    var _googleStreetViewMetadataSignedUrl: String? = null
    var _googleStaticMapSignedUrl: String? = null
    var _googleStaticMapTerrainSingedUrl: String? = null
    var _streetAddress: String? = null
    var _latitude: Double? = null
    var _longitude: Double? = null
    var _thirdPartyVirtualTours: List<BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour>? =
        null
    var _bestMatchedUnit: BuildingMediaStreamModuleFragment.BestMatchedUnit? = null
    var _amenitiesVRModels: List<BuildingMediaStreamModuleFragment.AmenitiesVRModel>? = null
    // selectName returns the index of the next field in RESPONSE_NAMES, so the numbers in this
    // when must follow that list's order: "latitude" is the eighth entry and maps to 7. A result
    // outside 0..11 ends the loop. If a field appears twice, the later value wins, because each
    // match simply reassigns its variable.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain is read inside out: each element may be null, the elements form a list, and
        // the list itself may be null. Null elements are dropped, so [null, {...}] gives a
        // one-item list.
        0 -> _photoUrls =
            BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_PhotoUrl.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        // This uses the same inside-out chain and null-element filtering as photoUrls.
        1 -> _photoUrlsHighRes =
            BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_PhotoUrlsHighRe.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        2 -> _googleStreetViewImageSignedUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _googleStreetViewMetadataSignedUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _googleStaticMapSignedUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _googleStaticMapTerrainSingedUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Latitude and longitude are read independently, so one can be set while the other is
        // null.
        7 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) differs from the other object wrappers because it buffers the tour object. The
        // ThirdPartyVirtualTour adapter needs that buffer, since it rewinds the reader to parse
        // the same object a second time for its fragment fields.
        9 -> _thirdPartyVirtualTours =
            BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_ThirdPartyVirtualTour.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)?.filterNotNull()
        // This is a single nullable object, not a list, so no filterNotNull step applies.
        10 -> _bestMatchedUnit =
            BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BestMatchedUnit.obj().nullable().fromJson(reader, customScalarAdapters)
        // The amenity models use the list chain too, so a JSON array [null, null] becomes an empty
        // list while a JSON null stays null.
        11 -> _amenitiesVRModels =
            BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_AmenitiesVRModel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }
    return BuildingMediaStreamModuleFragment(
      photoUrls = _photoUrls,
      photoUrlsHighRes = _photoUrlsHighRes,
      googleStreetViewImageSignedUrl = _googleStreetViewImageSignedUrl,
      googleStreetViewMetadataSignedUrl = _googleStreetViewMetadataSignedUrl,
      googleStaticMapSignedUrl = _googleStaticMapSignedUrl,
      googleStaticMapTerrainSingedUrl = _googleStaticMapTerrainSingedUrl,
      streetAddress = _streetAddress,
      latitude = _latitude,
      longitude = _longitude,
      thirdPartyVirtualTours = _thirdPartyVirtualTours,
      bestMatchedUnit = _bestMatchedUnit,
      amenitiesVRModels = _amenitiesVRModels,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment,
  ) {
    // Each writer.name call must come directly before its value. The caller's obj() wrapper opens
    // and closes the surrounding object.
    writer.name("photoUrls")
    // The list is written as stored, so nulls dropped during reading are not restored. A null list
    // is written as JSON null.
    BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_PhotoUrl.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.photoUrls)
    writer.name("photoUrlsHighRes")
    BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_PhotoUrlsHighRe.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.photoUrlsHighRes)
    writer.name("googleStreetViewImageSignedUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.googleStreetViewImageSignedUrl)
    writer.name("googleStreetViewMetadataSignedUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.googleStreetViewMetadataSignedUrl)
    writer.name("googleStaticMapSignedUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleStaticMapSignedUrl)
    writer.name("googleStaticMapTerrainSingedUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.googleStaticMapTerrainSingedUrl)
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("latitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("thirdPartyVirtualTours")
    // This is the same obj(true) wrapper used when reading.
    BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_ThirdPartyVirtualTour.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.thirdPartyVirtualTours)
    writer.name("bestMatchedUnit")
    BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_BestMatchedUnit.obj().nullable().toJson(writer,
        customScalarAdapters, value.bestMatchedUnit)
    writer.name("amenitiesVRModels")
    BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_AmenitiesVRModel.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.amenitiesVRModels)
  }

  /**
   * Order matters because fromJson's when branches index into this list. Inserting or reordering a
   * name must be matched there.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "photoUrls",
    "photoUrlsHighRes",
    "googleStreetViewImageSignedUrl",
    "googleStreetViewMetadataSignedUrl",
    "googleStaticMapSignedUrl",
    "googleStaticMapTerrainSingedUrl",
    "streetAddress",
    "latitude",
    "longitude",
    "thirdPartyVirtualTours",
    "bestMatchedUnit",
    "amenitiesVRModels"
  )
}
