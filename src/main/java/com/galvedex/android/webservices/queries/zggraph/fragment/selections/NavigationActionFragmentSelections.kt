/*
 * Describes the NavigationActionFragment selections on HubNavAction: a non-null __typename, then
 * the L1NavFragment selections, applied only when that typename is HubL1NavAction.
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
 * Selections of `fragment NavigationActionFragment on HubNavAction { __typename ...L1NavFragment }`.
 */
object NavigationActionFragmentSelections {
  /**
   * possibleTypes lists only HubL1NavAction, so any other HubNavAction type is described by
   * __typename alone. Covering another type takes another fragment entry in this list.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HubL1NavAction", possibleTypes = listOf("HubL1NavAction")).selections(L1NavFragmentSelections.__root).build()
  )
}
