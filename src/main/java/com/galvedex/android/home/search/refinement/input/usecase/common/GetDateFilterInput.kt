/*
 * Wraps a nullable date as an optional date filter input, or returns null when no date is given.
 */
package com.galvedex.android.home.search.refinement.input.usecase.common

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.DateFilterInput
import java.time.LocalDate

public class GetDateFilterInput {
  public operator fun invoke(value: LocalDate?): Optional<DateFilterInput>? {
    return if (value != null) {
      // LocalDate.toString yields ISO-8601 yyyy-MM-dd text.
      Optional.present(DateFilterInput(Optional.presentIfNotNull(value.toString())))
    } else {
      null
    }
  }
}
