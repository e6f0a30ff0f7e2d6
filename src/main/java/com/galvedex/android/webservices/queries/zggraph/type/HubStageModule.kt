/*
 * Declares the GraphQL union HubStageModule for the Apollo runtime, naming its three possible
 * member object types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class HubStageModule {
  companion object {
    val type: UnionType = UnionType("HubStageModule", HubBasicStageModule.type, HubHighlightedModule.type, HubInProgressStageModule.type)
  }
}
