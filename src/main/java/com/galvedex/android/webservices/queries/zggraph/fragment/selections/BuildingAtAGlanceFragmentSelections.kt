/*
 * Builds the Apollo compiled selection tree for a building summary fragment with five top-level
 * fields, three of which carry nested child lists declared above __root. Each private list is the
 * selection set for one object-typed field. The nesting (petPolicies inside detailedPetPolicy
 * inside buildingAttributes) mirrors the shape of the response. Fields with no selections are
 * leaves, and none is wrapped in notNull, so any of them may come back null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.DetailedParkingPolicy
import com.galvedex.android.webservices.queries.zggraph.type.DetailedPetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

internal
@StabilityInferred(parameters = 0)
object BuildingAtAGlanceFragmentSelections {
  /**
   * Only the bed count is selected for each floor plan, so plans of 1, 2 and 2 beds produce three
   * entries, with duplicates kept.
   */
  private val __floorPlans = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Same single field as __floorPlans, but applied to the UnitV2 items of ungroupedUnits; the two
   * are separate lists with equal content.
   */
  private val __ungroupedUnits = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build()
  )

  private val __detailedParkingPolicies = listOf(
    CompiledField.Builder(
      name = "parkingType",
      type = GraphQLString.type
    ).build()
  )

  private val __petPolicies = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Declared after __petPolicies, which it passes to selections, because each child list must
   * precede the list that uses it when properties initialize in order.
   */
  private val __detailedPetPolicy = listOf(
    CompiledField.Builder(
      name = "petPolicies",
      type = PetPolicy.type.list()
    ).selections(__petPolicies)
    .build()
  )

  /**
   * petPolicies appears here as a leaf list of PetPolicyType and again inside detailedPetPolicy as
   * an object list with its own selections; they do not clash because they sit under different
   * parents.
   */
  private val __buildingAttributes = listOf(
    CompiledField.Builder(
      name = "hasSharedLaundry",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "airConditioning",
      type = AirConditioning.type
    ).build(),
    CompiledField.Builder(
      name = "appliances",
      type = ApplianceType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "parkingTypes",
      type = ParkingTypesType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "detailedParkingPolicies",
      type = DetailedParkingPolicy.type.list()
    ).selections(__detailedParkingPolicies)
    .build(),
    CompiledField.Builder(
      name = "detailedPetPolicy",
      type = DetailedPetPolicy.type
    ).selections(__detailedPetPolicy)
    .build(),
    CompiledField.Builder(
      name = "petPolicies",
      type = PetPolicyType.type.list()
    ).build()
  )

  /**
   * These are the top-level selections the fragment exposes; homeTypes is a list of plain strings,
   * so it needs no child selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communitySubType",
      type = CommunitySubType.type
    ).build(),
    CompiledField.Builder(
      name = "homeTypes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = FloorPlan.type.list()
    ).selections(__floorPlans)
    .build(),
    CompiledField.Builder(
      name = "ungroupedUnits",
      type = UnitV2.type.list()
    ).selections(__ungroupedUnits)
    .build(),
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes)
    .build()
  )
}
