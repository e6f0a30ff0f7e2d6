/*
 * Exposes only a schema type descriptor, named lowercase localProtections, unlike the class.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class LocalProtections {
  companion object {
    val type: ObjectType = ObjectType.Builder("localProtections").build()
  }
}
