/*
 * HOA fee filter input whose fields default to Optional.Absent, which Apollo omits from the
 * request; Optional.Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class HOAFeeFilterInput(
  val includeNoHoaData: Optional<Boolean?> = Optional.Absent,
  val max: Optional<Int?> = Optional.Absent,
  val min: Optional<Int?> = Optional.Absent
)
