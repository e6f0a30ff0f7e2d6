/*
 * Holds one building's key-features data: the __typename string plus one model for each of seven
 * feature fragments, all built from the same response object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * Every fragment property is non-null, so the response adapter must produce all seven models even
 * when their inner fields are null.
 */
@StabilityInferred(parameters = 0)
public data class BuildingKeyFeaturesModuleFragment(
  public val __typename: String,
  @Suppress("DEPRECATION")
  public val buildingKeyPetFeatureFragment: BuildingKeyPetFeatureFragment,
  @Suppress("DEPRECATION")
  public val buildingKeyLaundryFeatureFragment: BuildingKeyLaundryFeatureFragment,
  @Suppress("DEPRECATION")
  public val buildingKeyCoolingFeatureFragment: BuildingKeyCoolingFeatureFragment,
  @Suppress("DEPRECATION")
  public val buildingKeyHeatingFeaturesFragment: BuildingKeyHeatingFeaturesFragment,
  @Suppress("DEPRECATION")
  public val buildingKeyParkingFeaturesFragment: BuildingKeyParkingFeaturesFragment,
  @Suppress("DEPRECATION")
  public val buildingKeyElevatorFeatureFragment: BuildingKeyElevatorFeatureFragment,
  @Suppress("DEPRECATION")
  public val buildingKeyCommonSpaceFeaturesFragment: BuildingKeyCommonSpaceFeaturesFragment,
) : Executable.Data
