/*
 * Holds a parsed floor-plan result: optional rich media containing an optional list of floor
 * plans, each with two optional image URLs, so every level may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class FloorPlanFragment(
    val richMedia: RichMedia?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class RichMedia(
      val floorPlan: List<FloorPlan>?
  )

  @StabilityInferred(parameters = 1)
  data class FloorPlan(
      val viewerUrl: String?,
      val heroImageUrl: String?
  )
}
