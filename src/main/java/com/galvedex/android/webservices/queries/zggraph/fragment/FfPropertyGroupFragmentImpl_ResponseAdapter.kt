/*
 * Converts between JSON and the FfPropertyGroupFragment data class and its nested ResoFacts class,
 * using Apollo Kotlin's Adapter interface. The outer adapter reads or writes a single "resoFacts"
 * key. It hands that nested object to the ResoFacts adapter through obj().nullable(), which opens
 * and closes the nested JSON object and maps a JSON null to a Kotlin null. ResoFacts maps 55
 * property attributes, each through a nullable scalar adapter or a nullable list of nullable
 * strings. Neither adapter opens or closes its own enclosing object, so a caller must wrap it or
 * position the reader inside the object first. Each call keeps its working values in locals, and
 * the objects hold no state that changes between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the two adapters so the fragment adapter can refer to the ResoFacts adapter by its short
 * name; the object has no members of its own besides them.
 */
object FfPropertyGroupFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment's top level: it reads and writes the fields of an object the caller
   * has already opened, and handles only the "resoFacts" key.
   */
  @StabilityInferred(parameters = 0)
  object FfPropertyGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment> {
    /**
     * Key order here defines the indices selectName returns; index 0 means "resoFacts" and is the
     * only branch the when below handles.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "resoFacts"
    )

    /**
     * Does not call beginObject or endObject itself, so the reader must already be inside the
     * fragment object and is left positioned before its closing brace.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment {
      // Starts as null so a response that omits "resoFacts" still yields a fragment with resoFacts
      // null; if the key appears twice, the later value overwrites the earlier one.
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts? = null
      // Runs once per key the reader presents, in the order the JSON lists them, not the order of
      // RESPONSE_NAMES.
      while (true) {
        // Any index other than 0, such as the -1 selectName returns once the current object has no
        // more names, falls to the break and ends reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object, runs ResoFacts.fromJson on it and closes it, while
          // nullable() first checks for a JSON null and returns null without entering the object.
          // For example, {"resoFacts": null} gives resoFacts = null, and {"resoFacts":
          // {"hasGarage": true}} gives a ResoFacts with only hasGarage set.
          0 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment(
        resoFacts = _resoFacts
      )
    }

    /**
     * Writes only the name and value of "resoFacts"; the braces around them come from whoever
     * wraps this adapter, so a writer must already be inside an open object when this runs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment
    ) {
      // The name is written unconditionally, so a null resoFacts still appears in the output as a
      // key rather than being omitted.
      writer.name("resoFacts")
      // nullable() writes a JSON null for a null ResoFacts; otherwise obj() wraps ResoFacts.toJson
      // in beginObject and endObject so the nested fields land inside their own braces.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  /**
   * Adapter for the nested ResoFacts object, whose 55 optional fields are all nullable. Like the
   * outer adapter, it works on the fields of an object that is already open.
   */
  @StabilityInferred(parameters = 0)
  object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts> {
    /**
     * Position in this list is the contract with the when below: selectName returns the index of
     * the matched name, so "parkingCapacity" is 0, "hasGarage" is 2 and "horseAmenities" is 54.
     * Inserting, removing or reordering a name here without renumbering the branches would store
     * values in the wrong variables, and toJson repeats the same order by hand.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "parkingCapacity",
      "parkingFeatures",
      "hasGarage",
      "hasAttachedGarage",
      "garageParkingCapacity",
      "hasCarport",
      "carportParkingCapacity",
      "coveredParkingCapacity",
      "hasOpenParking",
      "openParkingCapacity",
      "otherParking",
      "accessibilityFeatures",
      "levels",
      "stories",
      "entryLevel",
      "entryLocation",
      "patioAndPorchFeatures",
      "exteriorFeatures",
      "hasPrivatePool",
      "poolFeatures",
      "hasSpa",
      "spaFeatures",
      "fencing",
      "hasView",
      "view",
      "waterViewYN",
      "waterView",
      "hasWaterfrontView",
      "waterfrontFeatures",
      "waterBodyName",
      "frontageLength",
      "frontageType",
      "parkName",
      "lotSize",
      "lotSizeDimensions",
      "lotFeatures",
      "topography",
      "vegetation",
      "developmentStatus",
      "otherStructures",
      "foundationArea",
      "hasAdditionalParcels",
      "additionalParcelsDescription",
      "parcelNumber",
      "hasLandLease",
      "landLeaseAmount",
      "landLeaseExpirationDate",
      "zoning",
      "zoningDescription",
      "specialListingConditions",
      "otherEquipment",
      "woodedArea",
      "horseYN",
      "canRaiseHorses",
      "horseAmenities"
    )

    /**
     * Every field starts as null and is set only when its key is read, so a key that never appears
     * and a key whose value is JSON null both produce a null property. A repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts {
      // One local per response name, typed to match the adapter used in its branch.
      var _parkingCapacity: Double? = null
      var _parkingFeatures: List<String?>? = null
      var _hasGarage: Boolean? = null
      var _hasAttachedGarage: Boolean? = null
      var _garageParkingCapacity: Double? = null
      var _hasCarport: Boolean? = null
      var _carportParkingCapacity: Double? = null
      var _coveredParkingCapacity: Double? = null
      var _hasOpenParking: Boolean? = null
      var _openParkingCapacity: Double? = null
      var _otherParking: List<String?>? = null
      var _accessibilityFeatures: List<String?>? = null
      var _levels: String? = null
      // stories, foundationArea and woodedArea are read with NullableIntAdapter, which goes
      // through JsonReader.nextInt. The capacity fields use NullableDoubleAdapter instead, so a
      // JSON value of 2 arrives there as 2.0.
      var _stories: Int? = null
      var _entryLevel: String? = null
      var _entryLocation: String? = null
      var _patioAndPorchFeatures: List<String?>? = null
      var _exteriorFeatures: List<String?>? = null
      var _hasPrivatePool: Boolean? = null
      var _poolFeatures: List<String?>? = null
      var _hasSpa: Boolean? = null
      var _spaFeatures: List<String?>? = null
      var _fencing: String? = null
      var _hasView: Boolean? = null
      var _view: List<String?>? = null
      var _waterViewYN: Boolean? = null
      var _waterView: String? = null
      var _hasWaterfrontView: Boolean? = null
      var _waterfrontFeatures: List<String?>? = null
      var _waterBodyName: String? = null
      var _frontageLength: String? = null
      var _frontageType: String? = null
      var _parkName: String? = null
      var _lotSize: String? = null
      var _lotSizeDimensions: String? = null
      var _lotFeatures: List<String?>? = null
      var _topography: String? = null
      var _vegetation: List<String?>? = null
      var _developmentStatus: String? = null
      var _otherStructures: List<String?>? = null
      var _foundationArea: Int? = null
      var _hasAdditionalParcels: Boolean? = null
      var _additionalParcelsDescription: String? = null
      var _parcelNumber: String? = null
      var _hasLandLease: Boolean? = null
      var _landLeaseAmount: String? = null
      // Typed Any? because it is read with NullableAnyAdapter, which returns whatever JSON value
      // appears (string, number, boolean, list or map) without converting it to a date type. Code
      // using it must check its runtime type.
      var _landLeaseExpirationDate: Any? = null
      var _zoning: String? = null
      var _zoningDescription: String? = null
      var _specialListingConditions: String? = null
      var _otherEquipment: List<String?>? = null
      var _woodedArea: Int? = null
      var _horseYN: Boolean? = null
      var _canRaiseHorses: Boolean? = null
      var _horseAmenities: List<String?>? = null
      // Ends on the first index not listed in the when, such as -1 once the current object has no
      // more names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter maps JSON null to null and any number to a Double.
          0 -> _parkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() accepts three shapes: null gives a null list, [] gives an empty
          // list, and ["a", null] gives a two-element list whose second entry is null, because the
          // element adapter is itself nullable.
          1 -> _parkingFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _hasGarage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasAttachedGarage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _garageParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasCarport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _carportParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _coveredParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _hasOpenParking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _openParkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _otherParking = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _accessibilityFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _levels = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _stories = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _entryLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _entryLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _patioAndPorchFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _exteriorFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          18 -> _hasPrivatePool = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> _poolFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          20 -> _hasSpa = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _spaFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> _fencing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _hasView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _view = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          25 -> _waterViewYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> _waterView = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _hasWaterfrontView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> _waterfrontFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          29 -> _waterBodyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _frontageLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _frontageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _parkName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _lotSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> _lotSizeDimensions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          35 -> _lotFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          36 -> _topography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          37 -> _vegetation = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          38 -> _developmentStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          39 -> _otherStructures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          40 -> _foundationArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          41 -> _hasAdditionalParcels = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          42 -> _additionalParcelsDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          43 -> _parcelNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          44 -> _hasLandLease = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> _landLeaseAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads the value as a whole, so a nested object or array here is
          // consumed entirely before the next selectName call.
          46 -> _landLeaseExpirationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          47 -> _zoning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          48 -> _zoningDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          49 -> _specialListingConditions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          50 -> _otherEquipment = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          51 -> _woodedArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          52 -> _horseYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          53 -> _canRaiseHorses = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Last handled index: the name list has 55 entries, numbered 0 to 54, so a new field
          // needs both a name at index 55 and a matching branch here.
          54 -> _horseAmenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All 55 values are passed by name, so the constructor's parameter order need not match
      // RESPONSE_NAMES.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts(
        parkingCapacity = _parkingCapacity,
        parkingFeatures = _parkingFeatures,
        hasGarage = _hasGarage,
        hasAttachedGarage = _hasAttachedGarage,
        garageParkingCapacity = _garageParkingCapacity,
        hasCarport = _hasCarport,
        carportParkingCapacity = _carportParkingCapacity,
        coveredParkingCapacity = _coveredParkingCapacity,
        hasOpenParking = _hasOpenParking,
        openParkingCapacity = _openParkingCapacity,
        otherParking = _otherParking,
        accessibilityFeatures = _accessibilityFeatures,
        levels = _levels,
        stories = _stories,
        entryLevel = _entryLevel,
        entryLocation = _entryLocation,
        patioAndPorchFeatures = _patioAndPorchFeatures,
        exteriorFeatures = _exteriorFeatures,
        hasPrivatePool = _hasPrivatePool,
        poolFeatures = _poolFeatures,
        hasSpa = _hasSpa,
        spaFeatures = _spaFeatures,
        fencing = _fencing,
        hasView = _hasView,
        view = _view,
        waterViewYN = _waterViewYN,
        waterView = _waterView,
        hasWaterfrontView = _hasWaterfrontView,
        waterfrontFeatures = _waterfrontFeatures,
        waterBodyName = _waterBodyName,
        frontageLength = _frontageLength,
        frontageType = _frontageType,
        parkName = _parkName,
        lotSize = _lotSize,
        lotSizeDimensions = _lotSizeDimensions,
        lotFeatures = _lotFeatures,
        topography = _topography,
        vegetation = _vegetation,
        developmentStatus = _developmentStatus,
        otherStructures = _otherStructures,
        foundationArea = _foundationArea,
        hasAdditionalParcels = _hasAdditionalParcels,
        additionalParcelsDescription = _additionalParcelsDescription,
        parcelNumber = _parcelNumber,
        hasLandLease = _hasLandLease,
        landLeaseAmount = _landLeaseAmount,
        landLeaseExpirationDate = _landLeaseExpirationDate,
        zoning = _zoning,
        zoningDescription = _zoningDescription,
        specialListingConditions = _specialListingConditions,
        otherEquipment = _otherEquipment,
        woodedArea = _woodedArea,
        horseYN = _horseYN,
        canRaiseHorses = _canRaiseHorses,
        horseAmenities = _horseAmenities
      )
    }

    /**
     * Writes all 55 pairs in RESPONSE_NAMES order, one name and one value each, and never skips a
     * null field, so a null property becomes "key": null. Like fromJson, it neither opens nor
     * closes the object; obj() in the outer adapter does that.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts
    ) {
      // Each writer.name call is followed by exactly one value write before the next name, which
      // keeps the writer alternating between names and values.
      writer.name("parkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.parkingCapacity)

      writer.name("parkingFeatures")
      // A null list is written as null; otherwise it is written as a JSON array in which null
      // elements appear as null entries, the same shapes fromJson accepts.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.parkingFeatures)

      writer.name("hasGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasGarage)

      writer.name("hasAttachedGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAttachedGarage)

      writer.name("garageParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.garageParkingCapacity)

      writer.name("hasCarport")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCarport)

      writer.name("carportParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.carportParkingCapacity)

      writer.name("coveredParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coveredParkingCapacity)

      writer.name("hasOpenParking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOpenParking)

      writer.name("openParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.openParkingCapacity)

      writer.name("otherParking")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.otherParking)

      writer.name("accessibilityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.accessibilityFeatures)

      writer.name("levels")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.levels)

      writer.name("stories")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stories)

      writer.name("entryLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryLevel)

      writer.name("entryLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryLocation)

      writer.name("patioAndPorchFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.patioAndPorchFeatures)

      writer.name("exteriorFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exteriorFeatures)

      writer.name("hasPrivatePool")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrivatePool)

      writer.name("poolFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.poolFeatures)

      writer.name("hasSpa")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpa)

      writer.name("spaFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.spaFeatures)

      writer.name("fencing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fencing)

      writer.name("hasView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasView)

      writer.name("view")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.view)

      writer.name("waterViewYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.waterViewYN)

      writer.name("waterView")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waterView)

      writer.name("hasWaterfrontView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWaterfrontView)

      writer.name("waterfrontFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.waterfrontFeatures)

      writer.name("waterBodyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waterBodyName)

      writer.name("frontageLength")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frontageLength)

      writer.name("frontageType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frontageType)

      writer.name("parkName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkName)

      writer.name("lotSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotSize)

      writer.name("lotSizeDimensions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotSizeDimensions)

      writer.name("lotFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.lotFeatures)

      writer.name("topography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.topography)

      writer.name("vegetation")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.vegetation)

      writer.name("developmentStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developmentStatus)

      writer.name("otherStructures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.otherStructures)

      writer.name("foundationArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.foundationArea)

      writer.name("hasAdditionalParcels")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAdditionalParcels)

      writer.name("additionalParcelsDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalParcelsDescription)

      writer.name("parcelNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parcelNumber)

      writer.name("hasLandLease")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLandLease)

      writer.name("landLeaseAmount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.landLeaseAmount)

      writer.name("landLeaseExpirationDate")
      // NullableAnyAdapter writes whatever runtime value landLeaseExpirationDate holds, so a
      // string, number, list or map read earlier goes back out in the same shape.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.landLeaseExpirationDate)

      writer.name("zoning")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoning)

      writer.name("zoningDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoningDescription)

      writer.name("specialListingConditions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialListingConditions)

      writer.name("otherEquipment")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.otherEquipment)

      writer.name("woodedArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.woodedArea)

      writer.name("horseYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.horseYN)

      writer.name("canRaiseHorses")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRaiseHorses)

      writer.name("horseAmenities")
      // Last pair; the object's closing brace comes from the wrapping obj() adapter's endObject,
      // not from here.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.horseAmenities)
    }
  }
}
