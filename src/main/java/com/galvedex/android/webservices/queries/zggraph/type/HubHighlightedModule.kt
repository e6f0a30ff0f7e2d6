/*
 * Carries only an ObjectType named HubHighlightedModule, reachable as HubHighlightedModule.type
 * from other code.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class HubHighlightedModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubHighlightedModule").build()
  }
}
