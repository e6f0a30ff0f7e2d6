/*
 * Carries an optional integer for a GraphQL input and compares, hashes and prints instances by
 * that single field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class IntegerFilterInput(
  val value: Optional<Int?> = Optional.Absent,
) {
  /**
   * Instances are equal when their Optional values are equal, so Optional.Absent and
   * Optional.Present(null) count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IntegerFilterInput) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "IntegerFilterInput(value=$value)"
}
