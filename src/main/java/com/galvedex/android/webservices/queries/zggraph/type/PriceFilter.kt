/*
 * Declares an empty class whose companion builds a single Apollo ObjectType carrying only the name
 * PriceFilter.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class PriceFilter(
) {
    companion object {
      val type: ObjectType = ObjectType.Builder(
          name = "PriceFilter",
      ).build()
    }
}
