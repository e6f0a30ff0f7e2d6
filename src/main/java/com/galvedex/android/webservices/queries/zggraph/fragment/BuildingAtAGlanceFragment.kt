package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType

@javax.annotation.Generated("com.apollographql.apollo3.compiler.ApolloCompiler")
@kotlin.Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "CAST_NEVER_SUCCEEDS", "SpellCheckingInspection")
public data class BuildingAtAGlanceFragment(
  public val communitySubType: CommunitySubType?,
  public val homeTypes: List<String>?,
  public val floorPlans: List<FloorPlan>?,
  public val ungroupedUnits: List<UngroupedUnit>?,
  public val buildingAttributes: BuildingAttributes?,
) : Executable.Data {
  public data class UngroupedUnit(
    public val beds: Int?,
  )

  public data class FloorPlan(
    public val beds: Int?,
  )

  public data class DetailedParkingPolicy(
    public val parkingType: String?,
  )

  public data class PetPolicy(
    public val allowed: Boolean?,
  )

  public data class DetailedPetPolicy(
    public val petPolicies: List<PetPolicy>?,
  )

  public data class BuildingAttributes(
    public val hasSharedLaundry: Boolean?,
    public val airConditioning: AirConditioning?,
    public val appliances: List<ApplianceType>?,
    public val parkingTypes: List<ParkingTypesType>?,
    public val detailedParkingPolicies: List<DetailedParkingPolicy>?,
    public val detailedPetPolicy: DetailedPetPolicy?,
    public val petPolicies: List<PetPolicyType>?,
  )
}
