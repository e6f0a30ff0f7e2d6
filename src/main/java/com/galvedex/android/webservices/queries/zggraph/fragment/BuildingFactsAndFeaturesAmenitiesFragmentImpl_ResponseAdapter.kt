/*
 * Converts one fragment between JSON and its Kotlin data class, in both directions, through a
 * single Apollo adapter. The fragment has 25 nullable fields: 20 booleans and 5 lists, each list
 * read through its own per-type adapter. Reading walks the keys of a JSON object the caller has
 * already opened, matches each key against a fixed name list, and routes the value by its index to
 * the boolean adapter or to a list adapter. Writing emits the same 25 keys in the same order, each
 * name followed by its value, inside an object the caller opens and closes. The name list and the
 * reader's index branches must stay in step.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.CommunityRoomType
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType
import com.galvedex.android.webservices.queries.zggraph.type.SecurityTypesType
import com.galvedex.android.webservices.queries.zggraph.type.SportsCourtType
import com.galvedex.android.webservices.queries.zggraph.type.ViewType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunityRoomType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OutdoorCommonAreaType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SecurityTypesType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SportsCourtType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ViewType_ResponseAdapter

/**
 * Contains a single adapter object and keeps no state of its own.
 */
object BuildingFactsAndFeaturesAmenitiesFragmentImpl_ResponseAdapter {
  // The nested adapter shares its name with the fragment class, so the fragment is referenced by its full name.
  object BuildingFactsAndFeaturesAmenitiesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesAmenitiesFragment> {
    /**
     * A name's position in this list is the index selectName returns: index 4 means "hasElevator",
     * and branch 4 stores into hasElevator. Inserting or reordering a name here without
     * renumbering the branches below would put values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("communityRooms", "sportsCourts", "outdoorCommonAreas",
        "hasBicycleStorage", "hasElevator", "hasGuestSuite", "hasStorage", "hasSharedLaundry",
        "hasPetPark", "hasTwentyFourHourMaintenance", "hasDryCleaningDropOff", "hasOnlineRentPayment",
        "hasOnlineMaintenancePortal", "hasOnsiteManagement", "hasPackageService", "hasValetTrash",
        "hasSpanishSpeakingStaff", "securityTypes", "viewType", "hasHotTub", "hasSauna", "hasSwimmingPool",
        "hasBarbecue", "hasAssistedLiving", "hasDisabledAccess")

    /**
     * Fills local variables as keys arrive and builds the fragment once the loop ends. It neither
     * opens nor closes the JSON object, so the reader must already be inside it and the caller
     * must finish it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesAmenitiesFragment {
      // Every field starts as null, so a key that never appears leaves its field null in the
      // result instead of causing an error.
      var communityRooms: List<CommunityRoomType>? = null
      var sportsCourts: List<SportsCourtType>? = null
      var outdoorCommonAreas: List<OutdoorCommonAreaType>? = null
      var hasBicycleStorage: Boolean? = null
      var hasElevator: Boolean? = null
      var hasGuestSuite: Boolean? = null
      var hasStorage: Boolean? = null
      var hasSharedLaundry: Boolean? = null
      var hasPetPark: Boolean? = null
      var hasTwentyFourHourMaintenance: Boolean? = null
      var hasDryCleaningDropOff: Boolean? = null
      var hasOnlineRentPayment: Boolean? = null
      var hasOnlineMaintenancePortal: Boolean? = null
      var hasOnsiteManagement: Boolean? = null
      var hasPackageService: Boolean? = null
      var hasValetTrash: Boolean? = null
      var hasSpanishSpeakingStaff: Boolean? = null
      var securityTypes: List<SecurityTypesType>? = null
      var viewType: List<ViewType>? = null
      var hasHotTub: Boolean? = null
      var hasSauna: Boolean? = null
      var hasSwimmingPool: Boolean? = null
      var hasBarbecue: Boolean? = null
      var hasAssistedLiving: Boolean? = null
      var hasDisabledAccess: Boolean? = null

      // Each branch simply reassigns its variable, so if the same index comes back twice, the
      // later value overwrites the earlier one.
      while (true) {
        // Any result outside 0 to 24 ends the loop through the else branch, and fields not read by
        // then stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole list may be JSON null, which gives a null field; otherwise list() reads each
          // element through the type adapter.
          0 -> communityRooms = CommunityRoomType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> sportsCourts = SportsCourtType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> outdoorCommonAreas = OutdoorCommonAreaType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Accepts a JSON boolean or null, so each flag has three states: true, false or null.
          3 -> hasBicycleStorage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasElevator = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasGuestSuite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasStorage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasSharedLaundry = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> hasPetPark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasTwentyFourHourMaintenance = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasDryCleaningDropOff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasOnlineRentPayment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasOnlineMaintenancePortal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> hasOnsiteManagement = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> hasPackageService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> hasValetTrash = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> hasSpanishSpeakingStaff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> securityTypes = SecurityTypesType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          18 -> viewType = ViewType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          19 -> hasHotTub = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> hasSauna = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> hasSwimmingPool = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> hasBarbecue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> hasAssistedLiving = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> hasDisabledAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All 25 locals are passed by name, so the argument order here does not have to match the
      // key order.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesAmenitiesFragment(
        communityRooms = communityRooms,
        sportsCourts = sportsCourts,
        outdoorCommonAreas = outdoorCommonAreas,
        hasBicycleStorage = hasBicycleStorage,
        hasElevator = hasElevator,
        hasGuestSuite = hasGuestSuite,
        hasStorage = hasStorage,
        hasSharedLaundry = hasSharedLaundry,
        hasPetPark = hasPetPark,
        hasTwentyFourHourMaintenance = hasTwentyFourHourMaintenance,
        hasDryCleaningDropOff = hasDryCleaningDropOff,
        hasOnlineRentPayment = hasOnlineRentPayment,
        hasOnlineMaintenancePortal = hasOnlineMaintenancePortal,
        hasOnsiteManagement = hasOnsiteManagement,
        hasPackageService = hasPackageService,
        hasValetTrash = hasValetTrash,
        hasSpanishSpeakingStaff = hasSpanishSpeakingStaff,
        securityTypes = securityTypes,
        viewType = viewType,
        hasHotTub = hasHotTub,
        hasSauna = hasSauna,
        hasSwimmingPool = hasSwimmingPool,
        hasBarbecue = hasBarbecue,
        hasAssistedLiving = hasAssistedLiving,
        hasDisabledAccess = hasDisabledAccess
      )
    }

    /**
     * Writes only name-value pairs, so the writer must already have begun an object and the caller
     * must end it. The key order matches RESPONSE_NAMES, so output read back by fromJson lines up
     * with its indices.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesAmenitiesFragment
    ) {
      // Inside an object, each name call has to come before its value, or the JSON structure is
      // broken.
      writer.name("communityRooms")
      // A null list is written as JSON null; otherwise each element goes through the type adapter
      // wrapped as nullable.
      CommunityRoomType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.communityRooms)
      writer.name("sportsCourts")
      SportsCourtType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.sportsCourts)
      writer.name("outdoorCommonAreas")
      OutdoorCommonAreaType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.outdoorCommonAreas)
      writer.name("hasBicycleStorage")
      // A null flag is written as JSON null, so the key is present in the output even when the
      // value is null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBicycleStorage)
      writer.name("hasElevator")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasElevator)
      writer.name("hasGuestSuite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasGuestSuite)
      writer.name("hasStorage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasStorage)
      writer.name("hasSharedLaundry")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSharedLaundry)
      writer.name("hasPetPark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPetPark)
      writer.name("hasTwentyFourHourMaintenance")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTwentyFourHourMaintenance)
      writer.name("hasDryCleaningDropOff")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasDryCleaningDropOff)
      writer.name("hasOnlineRentPayment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlineRentPayment)
      writer.name("hasOnlineMaintenancePortal")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlineMaintenancePortal)
      writer.name("hasOnsiteManagement")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnsiteManagement)
      writer.name("hasPackageService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPackageService)
      writer.name("hasValetTrash")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasValetTrash)
      writer.name("hasSpanishSpeakingStaff")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpanishSpeakingStaff)
      writer.name("securityTypes")
      // Uses the same nullable-list handling as the first three list fields.
      SecurityTypesType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.securityTypes)
      writer.name("viewType")
      ViewType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.viewType)
      writer.name("hasHotTub")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHotTub)
      writer.name("hasSauna")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSauna)
      writer.name("hasSwimmingPool")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSwimmingPool)
      writer.name("hasBarbecue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBarbecue)
      writer.name("hasAssistedLiving")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAssistedLiving)
      // This is the last pair, and nothing here closes the object.
      writer.name("hasDisabledAccess")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledAccess)
    }
  }
}
