/*
 * Describes a standard button: an optional icon, a required style, required text and a required
 * polymorphic navAction. navAction reads __typename and takes one of two inline fragments, URL or
 * pre-approval. Each fragment hands off to another fragment object's __root. The private lists are
 * declared in dependency order (branch lists, then navAction, then __root), because object
 * properties initialize top-down.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

@StabilityInferred(parameters = 0)
object ZHLPreApprovalStandardButtonFragmentSelections {
  /**
   * URL branch. Its fields come from ZHLUrlNavActionFragmentSelections: a non-null urlExperience
   * holding ctaUrl.
   */
  private val onZHLUrlNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLUrlNavAction",
        possibleTypes = listOf("ZHLUrlNavAction")
      ).selections(
        selections = ZHLUrlNavActionFragmentSelections.__root
      ).build()
  )

  /**
   * Pre-approval branch. Its fields come from ZHLPreApprovalNavActionFragmentSelections:
   * analyticsTag, sectionType and loanID.
   */
  private val onZHLPreApprovalNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLPreApprovalNavAction",
        possibleTypes = listOf("ZHLPreApprovalNavAction")
      ).selections(
        selections = ZHLPreApprovalNavActionFragmentSelections.__root
      ).build()
  )

  /**
   * A navAction whose typename is neither of these two matches no fragment. Only __typename is
   * read for it, even though the navAction field itself is non-null.
   */
  private val navAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLUrlNavAction",
        possibleTypes = listOf("ZHLUrlNavAction")
      ).selections(
        selections = onZHLUrlNavAction
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ZHLPreApprovalNavAction",
        possibleTypes = listOf("ZHLPreApprovalNavAction")
      ).selections(
        selections = onZHLPreApprovalNavAction
      ).build()
  )

  /**
   * buttonIcon uses the ZHLRatesSource type and is the only nullable field here. navAction is the
   * only field with sub-selections.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "buttonIcon",
        type = ZHLRatesSource.type
      ).build(),
      CompiledField.Builder(
        name = "buttonType",
        type = ZHLButtonStyle.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "navAction",
        type = ZHLNavAction.type.notNull()
      ).selections(
        selections = navAction
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build()
  )
}
