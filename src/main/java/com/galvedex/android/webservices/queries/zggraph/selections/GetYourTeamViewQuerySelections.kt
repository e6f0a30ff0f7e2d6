/*
 * Describes the your-team query: one required yourTeamView object whose typename is always
 * selected and whose YourTeamModuleFragment fields apply when that typename is YourTeamModule. The
 * tree matches HomeLoansYourTeamModuleQuerySelections field for field.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.YourTeamModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of GetYourTeamViewQuery: `query GetYourTeamViewQuery { yourTeamView { __typename ...YourTeamModuleFragment } }`.
 */
object GetYourTeamViewQuerySelections {
  private val yourTeamViewType: ObjectType = ObjectType.Builder(name = "YourTeamModule").build()

  /**
   * Fragment fields come from YourTeamModuleFragmentSelections.__root, so edits there reach this
   * query too. This list is declared above __root, which reads it.
   */
  private val __yourTeamView: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "YourTeamModule", possibleTypes = listOf("YourTeamModule")).selections(YourTeamModuleFragmentSelections.__root).build()
  )

  /**
   * notNull() marks yourTeamView as required in the response.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "yourTeamView", type = yourTeamViewType.notNull()).selections(__yourTeamView).build()
  )
}
