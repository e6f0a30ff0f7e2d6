/*
 * Gives an argument-free class a companion Apollo ObjectType that carries nothing except the name
 * PriceReducedFilter.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class PriceReducedFilter(
) {
    companion object {
      val type: ObjectType = ObjectType.Builder(
          name = "PriceReducedFilter",
      ).build()
    }
}
