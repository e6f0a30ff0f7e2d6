package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.hdp.HdpMapType
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The navigation item to open the Amenity Map.
 */
@StabilityInferred(parameters = 0)
public data class LaunchAmenityMap(
  val mappableItem: MappableItem,
  private val streetViewExists: Boolean,
  private val streetViewBearing: Double,
  val isClimateEnabled: Boolean = false,
  val launchMapTab: HdpMapType? = null,
  val launchClimateRiskType: ClimateRiskType? = null,
) : HdpNavigationState()
