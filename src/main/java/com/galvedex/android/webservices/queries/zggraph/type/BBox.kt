package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

/**
 * Map viewport bounds: north-east corner, then south-west corner.
 */
public data class BBox(
  public val neLat: Optional<Double?> = Optional.Absent,
  public val neLon: Optional<Double?> = Optional.Absent,
  public val swLat: Optional<Double?> = Optional.Absent,
  public val swLon: Optional<Double?> = Optional.Absent,
)
