/*
 * Wraps an untyped optional value as a GraphQL input, compared and hashed by that value alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

/**
 * Typed Any?, so nothing here checks that the value is numeric; Absent omits the field.
 */
class LongFilterInput(
  val value: Optional<Any?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LongFilterInput) return false
    if (this.value != other.value) return false
    return true
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String =
      "LongFilterInput(value=${value})"
}
