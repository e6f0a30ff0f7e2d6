/*
 * Builds an optional min/max float range filter, or returns null when both bounds are null.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxFloatFilterInput

public class GetMinMaxFloatFilterInput {
  public operator fun invoke(min: Double?, max: Double?): Optional<MinMaxFloatFilterInput>? {
    if (min == null && max == null) return null

    // A bound of 0.0 counts as unset, so min 0.0 with max 5.0 sends only the max.
    val minInput = Optional.presentIfNotNull(if (min == 0.0) null else min)
    val maxInput = Optional.presentIfNotNull(if (max == 0.0) null else max)

    return Optional.present(MinMaxFloatFilterInput(max = maxInput, min = minInput))
  }
}
