/*
 * Provides the HubJourneyIntroModule ObjectType, which the HubIntroOrPlanModule union references
 * as one of its members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class HubJourneyIntroModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubJourneyIntroModule").build()
  }
}
