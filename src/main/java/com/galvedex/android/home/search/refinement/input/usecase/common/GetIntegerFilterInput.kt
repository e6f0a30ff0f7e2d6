/*
 * Wraps a nullable Int as an optional integer filter input, and a null input returns null, so no
 * filter is sent.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.IntegerFilterInput

public class GetIntegerFilterInput {
  public operator fun invoke(value: Int?): Optional<IntegerFilterInput>? {
    return if (value != null) {
      Optional.present(IntegerFilterInput(Optional.presentIfNotNull(value)))
    } else {
      null
    }
  }
}
