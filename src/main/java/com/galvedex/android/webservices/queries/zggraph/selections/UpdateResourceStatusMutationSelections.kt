/*
 * Describes a mutation that updates a resource's status through hubUpdateResourceStatus. It reads
 * the non-null result via the shared PlanModule fragment selections and sends the
 * resourceStatusInput variable under the argument name input.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PlanModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubIntroOrPlanModule

object UpdateResourceStatusMutationSelections {
  /**
   * The result type is HubIntroOrPlanModule, but only a HubPlanModule fragment is selected, so
   * when __typename names another type only __typename is read.
   */
  private val hubUpdateResourceStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("HubPlanModule",
        listOf("HubPlanModule")).selections(PlanModuleFragmentSelections.__root).build()
  )

  /**
   * includeZhlStatus is a fixed literal true rather than a variable, so every call sends it
   * unchanged.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("hubUpdateResourceStatus",
        HubIntroOrPlanModule.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("includeZhlStatus", true).build(),
      CompiledArgument.Builder("input", CompiledVariable("resourceStatusInput")).build()))    .selections(hubUpdateResourceStatus)
    .build()
  )
}
