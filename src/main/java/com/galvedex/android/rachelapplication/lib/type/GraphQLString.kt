package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF‐8
 * character sequences. The String type is most often used by GraphQL to
 * represent free‐form human‐readable text.
 */
class GraphQLString {
  /**
   * Maps the built-in String scalar directly to kotlin.String.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
