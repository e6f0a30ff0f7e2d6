/*
 * Models virtual-tour data from a query response: an approval flag, a tour URL and optional rich
 * media. The rich media holds a nullable list of tours, and each tour may itself be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class VirtualTourFragment(
  val hasApprovedThirdPartyVirtualTourUrl: Boolean?,
  val virtualTourUrl: String?,
  val richMedia: RichMedia?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class RichMedia(
    val virtualTour: List<VirtualTour?>?
  )

  @StabilityInferred(parameters = 1)
  data class VirtualTour(
    val viewerUrl: String?,
    val isLmsTour: Boolean?
  )
}
