/*
 * Maps the schema scalar named Int to kotlin.Int; selections such as price and zpid reference
 * GraphQLInt.type.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Int
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
