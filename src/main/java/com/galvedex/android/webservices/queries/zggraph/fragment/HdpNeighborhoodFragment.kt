/*
 * Holds a neighborhood result as Apollo response data: an optional zipcode and parent region, plus
 * four nested fragment objects whose types are non-null and so must always be present.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class HdpNeighborhoodFragment(
  val __typename: String,
  val zipcode: String?,
  val parentRegion: ParentRegion?,
  val hdpNearbySchoolsFragment: HdpNearbySchoolsFragment,
  val hdpGettingAroundFragment: HdpGettingAroundFragment,
  val hdpLocalExpertsFragment: HdpLocalExpertsFragment,
  val hdpLocalLegalProtectionsFragment: HdpLocalLegalProtectionsFragment,
) : Executable.Data {
  /**
   * Only the parent region's name is kept, and it may be null.
   */
  @StabilityInferred(parameters = 1)
  data class ParentRegion(
    val name: String?,
  )
}
