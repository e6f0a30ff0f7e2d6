/*
 * Selects a highlighted stage module: its title and description, analytics tag, call-to-action
 * URL, icon type, an optional progress label and the showAbad flag. Every field is non-null except
 * progressLabel, so readers must handle a module without a label. When a label is present, its
 * fields come from StageHighlightedProgressLabelFragmentSelections through a fragment on
 * ProgressLabel.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ProgressLabel

@StabilityInferred(parameters = 0)
object StageHighlightedModuleFragmentSelections {
  /**
   * __typename is selected beside the fragment so the label's type can be checked against
   * ProgressLabel before state and title are read. If progressLabel is null, neither is read.
   */
  private val __progressLabel = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProgressLabel",
      possibleTypes = listOf(
        "ProgressLabel"
      )
    ).selections(
      selections = StageHighlightedProgressLabelFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = DetailedIconType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progressLabel",
      type = ProgressLabel.type
    ).selections(__progressLabel).build(),
    CompiledField.Builder(
      name = "showAbad",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
