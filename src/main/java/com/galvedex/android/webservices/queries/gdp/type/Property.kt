/*
 * Describes GraphQL object type "Property" as an ObjectType whose interface list holds Node.type.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Property Child
 * */
class Property {
  companion object {
    val type : ObjectType = ObjectType.Builder("Property").interfaces(listOf(
      Node.type
    )).build()
  }
}
