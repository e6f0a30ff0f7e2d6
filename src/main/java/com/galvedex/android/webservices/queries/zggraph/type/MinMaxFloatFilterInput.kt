/*
 * Float range filter: an unset bound stays Optional.Absent and is left out, so only min =
 * Optional.Present(1.5) sends only min.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class MinMaxFloatFilterInput(
  public val max: Optional<Double?> = Optional.Absent,
  public val min: Optional<Double?> = Optional.Absent,
)
