/*
 * Wraps a nullable string as an optional string filter input, returning null when the string is
 * null so the filter is omitted.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.StringFilterInput

public class GetStringFilterInput {
  public operator fun invoke(value: String?): Optional<StringFilterInput>? {
    return if (value != null) {
      Optional.present(StringFilterInput(Optional.presentIfNotNull(value)))
    } else {
      null
    }
  }
}
