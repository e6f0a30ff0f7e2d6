/*
 * Holds a hub stage's title, id, HubStageType, description, progress counts and resource list, all
 * non-null, as Apollo result data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

@StabilityInferred(parameters = 0)
data class StageBasicModuleFragment(
  val title: String,
  val stageId: Int,
  val type: HubStageType,
  val description: String,
  val progress: Progress,
  val resources: List<Resource>
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class Progress(
    val total: Int,
    val completed: Int
  )

  @StabilityInferred(parameters = 1)
  data class Resource(
    val __typename: String,
    val resourceModuleFragment: ResourceModuleFragment
  )
}
