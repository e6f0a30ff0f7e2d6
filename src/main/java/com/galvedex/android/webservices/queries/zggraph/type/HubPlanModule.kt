/*
 * ObjectType for HubPlanModule, the second member of the HubIntroOrPlanModule union.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class HubPlanModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubPlanModule").build()
  }
}
