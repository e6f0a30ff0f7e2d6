/*
 * Input for a box bounded by minimum and maximum X and Y doubles. Each Absent bound is left out of
 * the request, and Present(null) sends null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BoundingBoxFilterInput(
  val maxX: Optional<Double?> = Optional.Absent,
  val maxY: Optional<Double?> = Optional.Absent,
  val minX: Optional<Double?> = Optional.Absent,
  val minY: Optional<Double?> = Optional.Absent,
)
