/*
 * Int range filter: each bound defaults to Absent and is omitted; Optional.Present(null) sends an
 * explicit null instead.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class MinMaxIntFilterInput(
  public val max: Optional<Int?> = Optional.Absent,
  public val min: Optional<Int?> = Optional.Absent,
)
