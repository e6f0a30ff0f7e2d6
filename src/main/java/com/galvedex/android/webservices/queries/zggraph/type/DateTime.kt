/*
 * Maps GraphQL scalar "DateTime" to kotlin.Any, so no specific Kotlin class is declared for its
 * values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
