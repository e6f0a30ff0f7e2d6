/*
 * Exposes GraphQL object type "RealtimeRecomendation" as a companion ObjectType descriptor without
 * interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

class RealtimeRecomendation {
  companion object {
    val type : ObjectType = ObjectType.Builder("RealtimeRecomendation").build()
  }
}
