package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Date represents a date (does not include time).
 *
 * Values after 0000-12-31 to 9999-12-31 MUST be supported.
 */
class Date {
  /**
   * The scalar maps to kotlin.Any, so date values pass through untyped unless an adapter is
   * registered.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
