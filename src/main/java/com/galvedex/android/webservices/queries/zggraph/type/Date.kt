/*
 * Maps GraphQL scalar "Date" to Kotlin type kotlin.Any; inside this package, Date names this
 * class.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
