/*
 * Exposes GraphQL object type "RecsTag" as a companion ObjectType descriptor.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

class RecsTag {
  companion object {
    val type : ObjectType = ObjectType.Builder("RecsTag").build()
  }
}
