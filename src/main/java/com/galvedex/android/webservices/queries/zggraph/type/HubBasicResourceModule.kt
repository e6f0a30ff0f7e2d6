/*
 * Provides the HubBasicResourceModule ObjectType, which HubResourceModule lists as one member of
 * its union.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class HubBasicResourceModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubBasicResourceModule").build()
  }
}
