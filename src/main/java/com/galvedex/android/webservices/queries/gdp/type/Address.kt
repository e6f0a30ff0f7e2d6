/*
 * Exposes GraphQL object type "Address" as a companion ObjectType descriptor, no interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Address
 * */
class Address {
  companion object {
    val type : ObjectType = ObjectType.Builder("Address").build()
  }
}
