/*
 * Lists the amenity fields a building fragment reads, as a flat Apollo compiled selection tree.
 * There are twenty-five fields: five lists of amenity kinds and twenty boolean flags. Nothing is
 * nested and no field carries child selections, so each listed type is a leaf such as an enum or
 * scalar. No type is wrapped in notNull, so a flag may arrive as null as well as true or false,
 * and a list may itself be null. The object holds no other state; __root is built once when the
 * object first initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CommunityRoomType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType
import com.galvedex.android.webservices.queries.zggraph.type.SecurityTypesType
import com.galvedex.android.webservices.queries.zggraph.type.SportsCourtType
import com.galvedex.android.webservices.queries.zggraph.type.ViewType

internal
@StabilityInferred(parameters = 0)
object BuildingFactsAndFeaturesAmenitiesFragmentSelections {
  /**
   * The order in this list follows the fragment's field order. The five list-typed fields
   * (communityRooms, sportsCourts, outdoorCommonAreas, securityTypes, viewType) hold values of
   * their own types with no per-item selections, so a building with two sports courts gets a
   * two-element list. hasSharedLaundry also appears in BuildingAtAGlanceFragmentSelections under
   * buildingAttributes, but the two declarations are independent, so removing it here leaves that
   * fragment unaffected.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communityRooms",
      type = CommunityRoomType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "sportsCourts",
      type = SportsCourtType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "outdoorCommonAreas",
      type = OutdoorCommonAreaType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasBicycleStorage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasElevator",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasGuestSuite",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasStorage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasSharedLaundry",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPetPark",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasTwentyFourHourMaintenance",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasDryCleaningDropOff",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasOnlineRentPayment",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasOnlineMaintenancePortal",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasOnsiteManagement",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPackageService",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasValetTrash",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasSpanishSpeakingStaff",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "securityTypes",
      type = SecurityTypesType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "viewType",
      type = ViewType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasHotTub",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasSauna",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasSwimmingPool",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasBarbecue",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasAssistedLiving",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasDisabledAccess",
      type = GraphQLBoolean.type
    ).build()
  )
}
