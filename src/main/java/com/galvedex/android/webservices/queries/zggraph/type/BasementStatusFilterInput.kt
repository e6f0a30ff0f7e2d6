/*
 * Wraps an optional BasementStatusType for a GraphQL input; left at Optional.Absent, the field is
 * omitted rather than sent as null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class BasementStatusFilterInput(
  val `value`: Optional<BasementStatusType?> = Optional.Absent
)
