/*
 * Registers the schema scalar named Boolean and maps it to the Kotlin class kotlin.Boolean through
 * a CustomScalarType.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Boolean
 */
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
