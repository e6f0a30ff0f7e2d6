/*
 * Exposes GraphQL object type "RecsHeroImage" as a companion ObjectType descriptor.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

class RecsHeroImage {
  companion object {
    val type : ObjectType = ObjectType.Builder("RecsHeroImage").build()
  }
}
