package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  /**
   * Maps the built-in Boolean scalar directly to kotlin.Boolean.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
