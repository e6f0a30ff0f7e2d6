package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 * */
class GraphQLInt {
  companion object {
    /**
     * Maps Int to kotlin.Int; values outside the 32-bit signed range cannot be held.
     */
    val type : CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
