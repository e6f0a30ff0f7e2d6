/*
 * Maps the schema scalar named Float to the Kotlin class kotlin.Float; selections reference it as
 * GraphQLFloat.type.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Float
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Float"
    )
  }
}
