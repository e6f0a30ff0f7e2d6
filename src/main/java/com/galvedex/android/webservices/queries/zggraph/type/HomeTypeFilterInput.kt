/*
 * Wraps an optional SearchHomeType; the value stays Optional.Absent unless a caller sets it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

data class HomeTypeFilterInput(
  val value: Optional<SearchHomeType?> = Optional.Absent,
)
