/*
 * Turns building-card JSON into BdpBuildingCardFragment and back. The top adapter matches twelve
 * keys. It passes the bedroomGroups array item by item to BedroomGroup and the photo object to
 * Photo, and each of those reads a single nullable string. Every fromJson starts with the reader
 * already inside an object. Every toJson writes name and value pairs only, with the braces coming
 * from obj() or the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes BdpBuildingCardFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object BdpBuildingCardFragmentImpl_ResponseAdapter {
  object BdpBuildingCardFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment> {
    /**
     * Twelve names whose positions are the when-branch numbers 0 to 11. The price, bed and area
     * entries are Ints, while latitude, longitude and minBaths are Doubles.
     */
    val RESPONSE_NAMES: List<String> = listOf("bedroomGroups", "buildingAddress", "buildingName", "lotId", "latitude", "longitude", "maxPrice", "minBaths", "minBeds", "minLivingArea", "minPrice", "photo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment {
      var _bedroomGroups: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup>? = null
      var _buildingAddress: String? = null
      var _buildingName: String? = null
      var _lotId: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _maxPrice: Int? = null
      var _minBaths: Double? = null
      var _minBeds: Int? = null
      var _minLivingArea: Int? = null
      var _minPrice: Int? = null
      var _photo: com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.Photo? = null

      // Keys can come in any order, any key not selected leaves its local null, and a repeated key
      // keeps its last value. Example: {"buildingName":"A","minBeds":1} sets only indices 2 and 8.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the list, not its items. A JSON null gives a null bedroomGroups,
          // while an array is read item by item through obj(), so each element has to be an
          // object.
          0 -> _bedroomGroups = BedroomGroup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _buildingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // minBaths is a Double, unlike minBeds, so a value such as 1.5 can be held.
          7 -> _minBaths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _minBeds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _minLivingArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A null photo yields null; an object is read by the Photo adapter between the braces
          // that obj() handles.
          11 -> _photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required, so an empty object {} produces a card with every field null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment(
        bedroomGroups = _bedroomGroups,
        buildingAddress = _buildingAddress,
        buildingName = _buildingName,
        lotId = _lotId,
        latitude = _latitude,
        longitude = _longitude,
        maxPrice = _maxPrice,
        minBaths = _minBaths,
        minBeds = _minBeds,
        minLivingArea = _minLivingArea,
        minPrice = _minPrice,
        photo = _photo
      )
    }

    /**
     * Emits all twelve names in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment,
    ) {
      writer.name("bedroomGroups")
      // Written with the same list chain used for reading, so null becomes JSON null and a list
      // becomes an array of objects.
      BedroomGroup.obj().list().nullable().toJson(writer, customScalarAdapters, value.getBedroomGroups())
      writer.name("buildingAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getBuildingAddress())
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getBuildingName())
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getLotId())
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude())
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude())
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMaxPrice())
      writer.name("minBaths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getMinBaths())
      writer.name("minBeds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMinBeds())
      writer.name("minLivingArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMinLivingArea())
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMinPrice())
      writer.name("photo")
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.getPhoto())
    }
  }

  /**
   * Reads one bedroom group object and keeps only its beds value, which is a nullable String
   * rather than a number.
   */
  object BedroomGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup> {
    val RESPONSE_NAMES: List<String> = listOf("beds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup {
      var _beds: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A beds value of JSON null and a missing beds key both end as null, so the two cases
          // cannot be told apart afterwards.
          0 -> _beds = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup(
        beds = _beds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup,
    ) {
      // The beds name is always written, even when its value is null.
      writer.name("beds")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getBeds())
    }
  }

  /**
   * Holds the building photo's single url field; the outer adapter reaches it through
   * Photo.obj().nullable().
   */
  object Photo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.Photo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.Photo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.Photo(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpBuildingCardFragment.Photo,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getUrl())
    }
  }
}
