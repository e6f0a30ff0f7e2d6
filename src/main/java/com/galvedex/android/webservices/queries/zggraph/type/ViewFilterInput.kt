/*
 * Input holding an optional SearchViewType. The default, Absent, omits the field, unlike an
 * explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ViewFilterInput(
  val value: Optional<SearchViewType?> = Optional.Absent
)
