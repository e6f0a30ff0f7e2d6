/*
 * Declares a class with no properties whose companion object holds an Apollo ObjectType named
 * PoolFilter.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class PoolFilter(
) {
    companion object {
      val type: ObjectType = ObjectType.Builder(
          name = "PoolFilter",
      ).build()
    }
}
