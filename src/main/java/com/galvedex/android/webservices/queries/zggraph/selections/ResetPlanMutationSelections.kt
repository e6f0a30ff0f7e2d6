/*
 * Describes a mutation with no arguments, hubResetPlan, whose non-null result is read through the
 * shared JourneyIntroModule fragment selections. __typename is selected alongside the fragment so
 * the runtime type can be matched to the HubJourneyIntroModule condition before the fragment's
 * fields are read.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.JourneyIntroModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubJourneyIntroModule

object ResetPlanMutationSelections {
  private val hubResetPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("HubJourneyIntroModule",
        listOf("HubJourneyIntroModule")).selections(JourneyIntroModuleFragmentSelections.__root).build()
  )

  /**
   * Declared after hubResetPlan, which it embeds, since object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("hubResetPlan",
        HubJourneyIntroModule.type.notNull()
    )
    .selections(hubResetPlan)
    .build()
  )
}
