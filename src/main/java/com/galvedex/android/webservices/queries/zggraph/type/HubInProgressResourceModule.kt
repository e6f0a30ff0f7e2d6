/*
 * Defines the HubInProgressResourceModule ObjectType, the second member that the HubResourceModule
 * union is built from.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class HubInProgressResourceModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubInProgressResourceModule").build()
  }
}
