/*
 * Wraps an optional listing status as a GraphQL input, with value equality so inputs holding equal
 * Optionals compare and hash alike.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent by default, which leaves the field out; Present(null) sends an explicit null.
 */
class ListingStatusFilterInput(
  val value: Optional<ListingStatusType?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingStatusFilterInput) return false
    if (this.value != other.value) return false
    return true
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String =
      "ListingStatusFilterInput(value=${value})"
}
