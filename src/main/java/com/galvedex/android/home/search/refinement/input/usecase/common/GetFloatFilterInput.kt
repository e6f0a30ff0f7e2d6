/*
 * Wraps a nullable double as an optional float filter input, and a null input returns null so the
 * filter is omitted.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.FloatFilterInput

public class GetFloatFilterInput {
  public operator fun invoke(value: Double?): Optional<FloatFilterInput>? {
    return if (value != null) {
      Optional.present(FloatFilterInput(Optional.presentIfNotNull(value)))
    } else {
      null
    }
  }
}
