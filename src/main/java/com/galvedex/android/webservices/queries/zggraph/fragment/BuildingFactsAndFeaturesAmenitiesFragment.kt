/*
 * Holds a building's amenity data as an immutable value that implements Apollo's Executable.Data,
 * so Apollo can return it as operation data; it has no logic of its own.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommunityRoomType
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType
import com.galvedex.android.webservices.queries.zggraph.type.SecurityTypesType
import com.galvedex.android.webservices.queries.zggraph.type.SportsCourtType
import com.galvedex.android.webservices.queries.zggraph.type.ViewType

/**
 * Every property is nullable, so null is a separate value from false or an empty list: read a
 * Boolean with a check such as hasElevator == true, and null-check a list before iterating it. As
 * a data class, equality compares all properties.
 */
data class BuildingFactsAndFeaturesAmenitiesFragment(
  val communityRooms: List<CommunityRoomType>?,
  val sportsCourts: List<SportsCourtType>?,
  val outdoorCommonAreas: List<OutdoorCommonAreaType>?,
  val hasBicycleStorage: Boolean?,
  val hasElevator: Boolean?,
  val hasGuestSuite: Boolean?,
  val hasStorage: Boolean?,
  val hasSharedLaundry: Boolean?,
  val hasPetPark: Boolean?,
  val hasTwentyFourHourMaintenance: Boolean?,
  val hasDryCleaningDropOff: Boolean?,
  val hasOnlineRentPayment: Boolean?,
  val hasOnlineMaintenancePortal: Boolean?,
  val hasOnsiteManagement: Boolean?,
  val hasPackageService: Boolean?,
  val hasValetTrash: Boolean?,
  val hasSpanishSpeakingStaff: Boolean?,
  val securityTypes: List<SecurityTypesType>?,
  val viewType: List<ViewType>?,
  val hasHotTub: Boolean?,
  val hasSauna: Boolean?,
  val hasSwimmingPool: Boolean?,
  val hasBarbecue: Boolean?,
  val hasAssistedLiving: Boolean?,
  val hasDisabledAccess: Boolean?
) : Executable.Data
