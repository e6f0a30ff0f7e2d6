package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents a signed 32‐bit numeric non‐fractional value.
 * Response formats that support a 32‐bit integer or a number type should use that type to
 * represent this scalar.
 */
class GraphQLInt {
  /**
   * Maps the built-in Int scalar to kotlin.Int, which holds the full signed 32-bit range.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
