/*
 * Input holding one BooleanFilterValue. The Absent default leaves the field out of the request,
 * while Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BooleanFilterInput(
  val value: Optional<BooleanFilterValue?> = Optional.Absent,
)
