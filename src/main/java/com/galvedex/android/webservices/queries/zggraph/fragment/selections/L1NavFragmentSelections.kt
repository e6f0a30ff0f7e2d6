/*
 * Gives the compiled selections of the L1Nav fragment as a flat list of three nullable scalars,
 * with no nested objects, fragments or arguments.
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
 * Selections of `fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }`.
 */
object L1NavFragmentSelections {
  /**
   * analyticsTag and loanID are strings and showAbad is a boolean. None uses notNull, so each may
   * be null in a response. Field names must match the schema spelling exactly, including the
   * capitalised ID in loanID.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "showAbad", type = GraphQLBoolean.type).build(),
      CompiledField.Builder(name = "loanID", type = GraphQLString.type).build()
  )
}
