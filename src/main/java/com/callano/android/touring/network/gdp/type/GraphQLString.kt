/*
 * Maps the schema scalar named String to kotlin.String; many leaf fields, from ouid to email,
 * reference GraphQLString.type.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in String
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
