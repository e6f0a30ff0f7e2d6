/*
 * Holds a stage module result as its typename plus two nullable type-conditioned branches, and
 * each branch wraps its own typename together with the matching stage fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class StageDetailModuleFragment(
  val __typename: String,
  val onHubBasicStageModule: OnHubBasicStageModule?,
  val onHubInProgressStageModule: OnHubInProgressStageModule?
) : Executable.Data {
  data class OnHubBasicStageModule(
    val __typename: String,
    val stageBasicModuleFragment: StageBasicModuleFragment
  )

  data class OnHubInProgressStageModule(
    val __typename: String,
    val stageInProgressModuleFragment: StageInProgressModuleFragment
  )
}
