package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 * */
class GraphQLFloat {
  companion object {
    /**
     * Maps the schema's Float to kotlin.Double, so values keep double precision.
     */
    val type : CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
