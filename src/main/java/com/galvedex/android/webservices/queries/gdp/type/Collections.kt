package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represent different subset of properties grouped by contentType
 */
class Collections {
  companion object {
    /**
     * The name must match the schema type name exactly.
     */
    val type : ObjectType = ObjectType.Builder("Collections").build()
  }
}
