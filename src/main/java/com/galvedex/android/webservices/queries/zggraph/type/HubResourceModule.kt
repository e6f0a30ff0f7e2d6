/*
 * Combines HubBasicResourceModule and HubInProgressResourceModule into a UnionType named
 * HubResourceModule, reading each member's companion type field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.UnionType

class HubResourceModule {
  companion object {
    val type: UnionType = UnionType("HubResourceModule", HubBasicResourceModule.type,
        HubInProgressResourceModule.type)
  }
}
