/*
 * Exposes GraphQL object type "Query" as an interface-free companion ObjectType descriptor.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type : ObjectType = ObjectType.Builder("Query").build()
  }
}
