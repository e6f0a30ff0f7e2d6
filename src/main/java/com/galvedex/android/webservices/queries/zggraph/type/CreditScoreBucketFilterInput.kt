/*
 * Holds one optional CreditScoreRangeBucket for a filter; equals, hashCode and toString all come
 * from that single Optional field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class CreditScoreBucketFilterInput(
  val value: Optional<CreditScoreRangeBucket?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreditScoreBucketFilterInput) return false

    // Optional.Absent and Optional.Present(null) are unequal, so an omitted value never equals an
    // explicit null.
    return value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "CreditScoreBucketFilterInput(" +
      "value=$value" +
      ")"
  }
}
