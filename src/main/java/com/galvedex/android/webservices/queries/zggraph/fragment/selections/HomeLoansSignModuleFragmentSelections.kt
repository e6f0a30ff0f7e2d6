/*
 * Builds the compiled selections of the HomeLoansSignModule fragment: a required header, an
 * optional subheader, and an optional signInButton whose sub-selection is the type name plus the
 * shared StandardModuleButtonFragment selections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZhlMacStepStatus

/**
 * Selections of `fragment HomeLoansSignModuleFragment on HomeLoansSignModule { header subheader signInButton { __typename ...StandardModuleButtonFragment } }`.
 */
object HomeLoansSignModuleFragmentSelections {
  /**
   * The builder gets only the HubStandardButton name and no further detail.
   */
  private val buttonType: ObjectType = ObjectType.Builder(name = "HubStandardButton").build()

  /**
   * This list sits above __root because the object's properties are initialized in order and
   * __root reads this list.
   */
  private val __button: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HubStandardButton", possibleTypes = listOf("HubStandardButton")).selections(StandardModuleButtonFragmentSelections.__root).build()
  )

  /**
   * header is declared non-null, while subheader and signInButton are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "header", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "subheader", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "signInButton", type = buttonType).selections(__button).build()
  )
}
