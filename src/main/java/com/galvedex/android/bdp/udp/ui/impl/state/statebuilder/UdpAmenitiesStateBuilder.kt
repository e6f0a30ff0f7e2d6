/*
 * Turns a floor plan's amenity names and a shared list of common unit amenities into one list of
 * tags, or returns no state when both are empty.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

public class UdpAmenitiesStateBuilder {
  public fun build(
    domain: BdpFloorPlanDomain,
    commonAmenitiesList: List<String>,
  ): UdpAmenitiesState? {
    val floorPlanAmenities =
      domain.amenityDetails.map { amenityName ->
        UdpTagState(text = amenityName, tagType = TagType.BLUE)
      }
    val commonUnitAmenities =
      commonAmenitiesList.map { amenityName ->
        UdpTagState(text = amenityName, tagType = TagType.GRAY)
      }
    // Floor plan tags come first and common ones follow, with duplicates kept; for example, two
    // floor plan names and no common names give two blue tags, while two empty lists give null.
    return (floorPlanAmenities + commonUnitAmenities)
      .takeIf(List<UdpTagState>::isNotEmpty)
      ?.let(::UdpAmenitiesState)
  }
}
