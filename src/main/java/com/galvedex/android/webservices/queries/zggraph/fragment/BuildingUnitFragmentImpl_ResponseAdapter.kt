/*
 * Converts a building unit fragment between JSON and its Kotlin model. BuildingUnitFragment reads
 * fourteen scalar, enum and object fields, passing photo and thirdPartyVirtualTour to the adapters
 * below through obj().nullable(), and studentHousingType to the enum adapter from the type
 * package. Each fromJson starts with every field null and fills only the keys that appear, so a
 * missing key and a JSON null give the same result. Each toJson writes every key in RESPONSE_NAMES
 * order, nulls included, and relies on the caller or obj() to open and close the surrounding
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.StudentHousingType_ResponseAdapter

/**
 * Reads and writes BuildingUnitFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object BuildingUnitFragmentImpl_ResponseAdapter {
  object BuildingUnitFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment> {
    /**
     * Positions here are the numbers tested in fromJson. For example, "baths" at index 3 reaches
     * branch 3 and NullableDoubleAdapter. Inserting or reordering a name without renumbering the
     * branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("zpid", "unitNumber", "beds", "baths", "price", "sqft", "availableFrom", "availableFromDateStr", "thirdPartyVirtualTour", "listingType", "photo", "isRoomForRent", "isShowcaseListing", "studentHousingType")

    /**
     * Expects the reader to be inside the unit object already. For input {"beds": 2, "baths":
     * 1.5}, selectName yields 2 and then 3, and then the loop breaks. The result has beds 2, baths
     * 1.5 and all twelve other fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment {
      var _zpid: String? = null
      var _unitNumber: String? = null
      var _beds: Int? = null
      var _baths: Double? = null
      var _price: Int? = null
      var _sqft: Int? = null
      var _availableFrom: String? = null
      var _availableFromDateStr: String? = null
      var _thirdPartyVirtualTour: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour? = null
      var _listingType: String? = null
      var _photo: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.Photo? = null
      var _isRoomForRent: Boolean? = null
      var _isShowcaseListing: Boolean? = null
      var _studentHousingType: com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType? = null

      // The loop runs once per recognised key, and an index with no branch ends the read. A key
      // sent twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _availableFromDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For a JSON null, obj().nullable() returns null. Otherwise it opens the nested object,
          // lets ThirdPartyVirtualTour.fromJson read its fields, and closes the object.
          8 -> _thirdPartyVirtualTour = ThirdPartyVirtualTour.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _listingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _isRoomForRent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isShowcaseListing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // studentHousingType is an enum read by StudentHousingType_ResponseAdapter. nullable()
          // turns a JSON null into a null property before that adapter is consulted.
          13 -> _studentHousingType = StudentHousingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is passed by name, so the constructor's parameter order need not match
      // RESPONSE_NAMES.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment(
        zpid = _zpid,
        unitNumber = _unitNumber,
        beds = _beds,
        baths = _baths,
        price = _price,
        sqft = _sqft,
        availableFrom = _availableFrom,
        availableFromDateStr = _availableFromDateStr,
        thirdPartyVirtualTour = _thirdPartyVirtualTour,
        listingType = _listingType,
        photo = _photo,
        isRoomForRent = _isRoomForRent,
        isShowcaseListing = _isShowcaseListing,
        studentHousingType = _studentHousingType
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES and emits a JSON null for each absent
     * value instead of leaving the key out. Reading the output back through fromJson restores the
     * same field values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment,
    ) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("unitNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("sqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sqft)
      writer.name("availableFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFrom)
      writer.name("availableFromDateStr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFromDateStr)
      writer.name("thirdPartyVirtualTour")
      // For a non-null tour, obj() surrounds ThirdPartyVirtualTour.toJson with the object's
      // braces, because that method writes names and values only.
      ThirdPartyVirtualTour.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTour)
      writer.name("listingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingType)
      writer.name("photo")
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("isRoomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRoomForRent)
      writer.name("isShowcaseListing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShowcaseListing)
      writer.name("studentHousingType")
      StudentHousingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.studentHousingType)
    }
  }

  /**
   * Reads the single url key of a unit photo. In this file it is reached only through
   * obj().nullable(), so a JSON null photo is handled before this adapter runs.
   */
  object Photo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.Photo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.Photo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.Photo(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.Photo,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads four independent nullable strings for a virtual tour. Any subset may be missing, and the
   * rest stay null.
   */
  object ThirdPartyVirtualTour : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour> {
    val RESPONSE_NAMES: List<String> = listOf("staticUrl", "externalUrl", "lightboxUrl", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour {
      var _staticUrl: String? = null
      var _externalUrl: String? = null
      var _lightboxUrl: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour(
        staticUrl = _staticUrl,
        externalUrl = _externalUrl,
        lightboxUrl = _lightboxUrl,
        label = _label
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment.ThirdPartyVirtualTour,
    ) {
      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)
      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
