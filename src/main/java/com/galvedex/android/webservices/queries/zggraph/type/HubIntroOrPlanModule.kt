/*
 * Builds a UnionType named HubIntroOrPlanModule whose members are the HubJourneyIntroModule and
 * HubPlanModule object types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.UnionType

class HubIntroOrPlanModule {
  companion object {
    val type: UnionType = UnionType("HubIntroOrPlanModule", HubJourneyIntroModule.type,
        HubPlanModule.type)
  }
}
