package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents a sequence of characters. String types
 * are used by GraphQL to represent textual data. Example textual data includes
 * human names, addresses, natural-language text, and image captions.
 * */
class GraphQLString {
  companion object {
    /**
     * Maps the built-in String scalar to kotlin.String; the first argument must stay the schema
     * name "String".
     */
    val type : CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
