/*
 * Builds a boolean filter input from a nullable flag only when the flag is true.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue

public class GetBooleanFilterInput {
  public operator fun invoke(
    value: Boolean?,
    type: BooleanFilterValue = BooleanFilterValue.INCLUDE,
  ): Optional<BooleanFilterInput>? =
    if (value == true) {
      Optional.present(BooleanFilterInput(Optional.presentIfNotNull(type)))
    } else {
      // False and null both return null, leaving the filter out instead of sending false.
      null
    }
}
