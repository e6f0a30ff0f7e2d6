/*
 * Wraps a nullable Long as an optional long filter input, returning null when the value is null.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.LongFilterInput

public class GetLongFilterInput {
  public operator fun invoke(value: Long?): Optional<LongFilterInput>? {
    return if (value != null) {
      Optional.present(LongFilterInput(Optional.presentIfNotNull(value)))
    } else {
      null
    }
  }
}
