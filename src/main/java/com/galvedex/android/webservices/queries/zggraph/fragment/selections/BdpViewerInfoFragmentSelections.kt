/*
 * Describes, as an Apollo compiled selection tree, a fragment that reads three nullable boolean
 * flags from the roles object of a Profile.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Profile

internal
@StabilityInferred(parameters = 0)
object BdpViewerInfoFragmentSelections {
  /**
   * Leaf fields of roles, declared before __root because object properties initialize top to
   * bottom and __root passes this list to selections.
   */
  private val __roles = listOf(
    CompiledField.Builder(
      name = "isDteRenter",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLandlordLiaisonMember",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLlpRenter",
      type = GraphQLBoolean.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roles",
      type = Profile.type
    ).selections(__roles)
    .build()
  )
}
