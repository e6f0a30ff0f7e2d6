package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A point in time, represented as a Zulu timestamp according to the RFC 3339 specification.
 */
class DateTime {
  /**
   * The scalar maps to kotlin.Any, so timestamps are not parsed into a time type here.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
