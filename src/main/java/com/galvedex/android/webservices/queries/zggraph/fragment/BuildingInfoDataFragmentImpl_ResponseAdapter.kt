/*
 * Converts between JSON response objects and the BuildingInfoDataFragment model and its three
 * nested types, ContactInfo, RegionIds and RentalUnitsSummary. The top-level adapter reads the
 * scalar fields itself and hands each nested object to the matching sibling adapter, wrapped with
 * obj() and nullable(), so a JSON null there becomes a null property. Each fromJson fills local
 * variables in whatever order the keys arrive and builds the model once at the end. Each toJson
 * writes every field, nulls included, in a fixed order. Each adapter has its own private
 * RESPONSE_NAMES list, and the positions in that list must line up with the indices in its when
 * block.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as singletons. None of them holds any field besides a fixed list of names,
 * so each call works only on the reader or writer passed to it.
 */
public object BuildingInfoDataFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object BuildingInfoDataFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment> {
    /**
     * Expects the reader to be already inside the fragment's JSON object, because no beginObject
     * or endObject call is made here. For the nested types obj() does that; for this one the
     * caller must. Keys may come in any order, and a key that never appears leaves its property
     * null instead of failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment {
      // Every local starts as null, so the model built below holds exactly the keys that were
      // present. If a key appears twice, the later value overwrites the earlier one, since each
      // case simply assigns.
      var buildingName: String? = null
      var lotId: String? = null
      var zpid: String? = null
      var zipcode: String? = null
      var city: String? = null
      var state: String? = null
      var streetAddress: String? = null
      var buildingType: String? = null
      var homeTypes: List<String>? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var bdpUrl: String? = null
      var regionIds: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RegionIds? = null
      var contactInfo: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.ContactInfo? = null
      var rentalUnitsSummary: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary? = null
      var listingFeatureType: String? = null
      var isWaitlisted: Boolean? = null
      var isInstantTourEnabled: Boolean? = null
      var isLandlordLiaisonProgram: Boolean? = null
      var isSavedByCurrentSignedInUser: Boolean? = null
      var buildingNativeAppsUrl: String? = null
      var marketingTreatments: List<String>? = null
      var isStudentHousing: Boolean? = null
      var googleStreetViewImageSignedUrl: String? = null
      var googleStreetViewMetadataSignedUrl: String? = null
      var googleStaticMapSignedUrl: String? = null
      // selectName matches the next key against RESPONSE_NAMES and returns its position. For
      // example, "latitude" is at position 9, so its value is stored in latitude below. Any result
      // outside 0 to 25 falls to else and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> buildingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements are read with the non-null
          // StringAdapter, while toJson writes them with the nullable one.
          8 -> homeTypes = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Coordinates go through the double adapter, so an integral JSON number such as 47 is
          // stored as 47.0.
          9 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> regionIds = RegionIds.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> contactInfo = ContactInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Each nested object goes to its own adapter defined below. obj() opens and closes the
          // JSON object around that adapter's fromJson, and nullable() returns null for a JSON
          // null without calling it.
          14 -> rentalUnitsSummary =
              RentalUnitsSummary.obj().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> listingFeatureType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          18 -> isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          19 -> isSavedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          20 -> buildingNativeAppsUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          21 -> marketingTreatments = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> isStudentHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> googleStreetViewImageSignedUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> googleStreetViewMetadataSignedUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> googleStaticMapSignedUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop has consumed every key it matches, so the
      // constructor receives the final value of each variable.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment(
        buildingName = buildingName,
        lotId = lotId,
        zpid = zpid,
        zipcode = zipcode,
        city = city,
        state = state,
        streetAddress = streetAddress,
        buildingType = buildingType,
        homeTypes = homeTypes,
        latitude = latitude,
        longitude = longitude,
        bdpUrl = bdpUrl,
        regionIds = regionIds,
        contactInfo = contactInfo,
        rentalUnitsSummary = rentalUnitsSummary,
        listingFeatureType = listingFeatureType,
        isWaitlisted = isWaitlisted,
        isInstantTourEnabled = isInstantTourEnabled,
        isLandlordLiaisonProgram = isLandlordLiaisonProgram,
        isSavedByCurrentSignedInUser = isSavedByCurrentSignedInUser,
        buildingNativeAppsUrl = buildingNativeAppsUrl,
        marketingTreatments = marketingTreatments,
        isStudentHousing = isStudentHousing,
        googleStreetViewImageSignedUrl = googleStreetViewImageSignedUrl,
        googleStreetViewMetadataSignedUrl = googleStreetViewMetadataSignedUrl,
        googleStaticMapSignedUrl = googleStaticMapSignedUrl
      )
    }

    /**
     * Writes only name and value pairs, with no braces, so the writer must already be inside an
     * object. The names are written in the same order as RESPONSE_NAMES. Null properties are
     * written as explicit JSON nulls rather than skipped, so every one of the 26 keys appears in
     * the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment
    ) {
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)

      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)

      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("buildingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingType)

      writer.name("homeTypes")
      // Elements are written through the nullable string adapter, although the model's list holds
      // non-null strings. A null list is written as a JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.homeTypes)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("bdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)

      writer.name("regionIds")
      // Nested objects reuse the sibling adapters, so any change to how RegionIds, ContactInfo or
      // RentalUnitsSummary write their fields also changes the output here.
      RegionIds.obj().nullable().toJson(writer, customScalarAdapters,
          value.regionIds)

      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.contactInfo)

      writer.name("rentalUnitsSummary")
      RentalUnitsSummary.obj().nullable().toJson(writer,
          customScalarAdapters, value.rentalUnitsSummary)

      writer.name("listingFeatureType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingFeatureType)

      writer.name("isWaitlisted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)

      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isInstantTourEnabled)

      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLandlordLiaisonProgram)

      writer.name("isSavedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSavedByCurrentSignedInUser)

      writer.name("buildingNativeAppsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingNativeAppsUrl)

      writer.name("marketingTreatments")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.marketingTreatments)

      writer.name("isStudentHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)

      writer.name("googleStreetViewImageSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleStreetViewImageSignedUrl)

      writer.name("googleStreetViewMetadataSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleStreetViewMetadataSignedUrl)

      writer.name("googleStaticMapSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleStaticMapSignedUrl)
    }

    /**
     * The position of each name here is the index that the when block in fromJson switches on.
     * Inserting or moving a name without shifting the cases sends values to the wrong variables.
     * For example, swapping "lotId" and "zpid" would store the zpid value in lotId.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "buildingName",
      "lotId",
      "zpid",
      "zipcode",
      "city",
      "state",
      "streetAddress",
      "buildingType",
      "homeTypes",
      "latitude",
      "longitude",
      "bdpUrl",
      "regionIds",
      "contactInfo",
      "rentalUnitsSummary",
      "listingFeatureType",
      "isWaitlisted",
      "isInstantTourEnabled",
      "isLandlordLiaisonProgram",
      "isSavedByCurrentSignedInUser",
      "buildingNativeAppsUrl",
      "marketingTreatments",
      "isStudentHousing",
      "googleStreetViewImageSignedUrl",
      "googleStreetViewMetadataSignedUrl",
      "googleStaticMapSignedUrl"
    )
  }

  /**
   * Adapter for the contact sub-object, whose three string fields are read and written the same
   * way as the top-level strings.
   */
  @StabilityInferred(parameters = 0)
  public object ContactInfo :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.ContactInfo> {
    /**
     * Like the top-level fromJson, this starts inside the object, which obj() opens when it runs
     * for the contactInfo field. Keys that are missing leave their properties null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.ContactInfo {
      var agentFullName: String? = null
      var contactType: String? = null
      var providerListingID: String? = null
      // Indices 0 to 2 follow the RESPONSE_NAMES list below, and any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agentFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.ContactInfo(
        agentFullName = agentFullName,
        contactType = contactType,
        providerListingID = providerListingID
      )
    }

    /**
     * Writes the three fields in list order with no braces. The parent's toJson calls it through
     * obj(), which writes the surrounding object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.ContactInfo
    ) {
      writer.name("agentFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentFullName)

      writer.name("contactType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)

      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
    }

    /**
     * This list is private to the adapter, so its positions are independent of the parent's list,
     * even though the loop pattern is the same.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "agentFullName",
      "contactType",
      "providerListingID"
    )
  }

  /**
   * Adapter for regionIds, which has a single field named city. Unlike the parent's city, which is
   * a string, this one is an integer and goes through the int adapter.
   */
  @StabilityInferred(parameters = 0)
  public object RegionIds :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RegionIds> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RegionIds {
      var city: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 is a match, so the loop collects at most the city value. Any other result
          // ends it.
          0 -> city = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RegionIds(
        city = city
      )
    }

    /**
     * Writes the single field. A null city becomes an explicit JSON null, so the written object
     * always contains the city key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RegionIds
    ) {
      writer.name("city")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.city)
    }

    /**
     * Holds one name. This "city" is separate from the parent's "city" entry because each adapter
     * owns its own list.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "city"
    )
  }

  /**
   * Adapter for the rental summary: an optional list of bed counts plus lower and upper bounds for
   * price and square footage, all integers.
   */
  @StabilityInferred(parameters = 0)
  public object RentalUnitsSummary :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary {
      // Elements may be null and are dropped, so a value like [0, null, 2] gives [0, 2].
      var bedOptions: List<Int>? = null
      // The bounds are read independently, so nothing here relates a min value to its max. Each
      // bound stays null if its key is absent.
      var minPrice: Int? = null
      var maxPrice: Int? = null
      var minSqft: Int? = null
      var maxSqft: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null list stays null through the safe call, while a list that is present only loses
          // its null elements. For example, [null] becomes an empty list.
          0 -> bedOptions = NullableIntAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)?.filterNotNull()
          1 -> minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> minSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary(
        bedOptions = bedOptions,
        minPrice = minPrice,
        maxPrice = maxPrice,
        minSqft = minSqft,
        maxSqft = maxSqft
      )
    }

    /**
     * Writes the five fields in list order, each null as an explicit JSON null. bedOptions is
     * written with the same nullable element adapter used to read it, but any list produced by
     * fromJson has already had its nulls removed.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary
    ) {
      writer.name("bedOptions")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.bedOptions)

      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)

      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)

      writer.name("minSqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSqft)

      writer.name("maxSqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSqft)
    }

    /**
     * Positions 0 to 4 match the when cases in fromJson. For example, "minSqft" is at index 3, so
     * its value fills minSqft.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "bedOptions",
      "minPrice",
      "maxPrice",
      "minSqft",
      "maxSqft"
    )
  }
}
