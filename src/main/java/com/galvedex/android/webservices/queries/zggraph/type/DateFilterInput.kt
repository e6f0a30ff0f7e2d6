/*
 * Wraps one untyped optional date filter value; equals, hashCode and toString all derive from it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class DateFilterInput(
  val value: Optional<Any?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DateFilterInput) return false

    // Absent and Present(null) are unequal, so omitting the field differs from sending null.
    return value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "DateFilterInput(" +
      "value=$value" +
      ")"
  }
}
