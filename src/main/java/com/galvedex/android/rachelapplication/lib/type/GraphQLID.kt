package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, often used to refetch an object or as the
 * key for a cache.
 * The ID type is serialized in the same way as a String, however it is not intended to be humanly
 * readable.
 *
 */
class GraphQLID {
  /**
   * ID values are carried as kotlin.String, matching its string serialization.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
