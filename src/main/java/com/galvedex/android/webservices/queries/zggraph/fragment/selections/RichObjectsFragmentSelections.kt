/*
 * Selects a rich object polymorphically: __typename decides which branch applies. A
 * PropertyRichObject picks up PropertyRichObjectFragmentSelections, and a plain RichObject picks
 * up FallbackRichObjectsFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FallbackRichObjectsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyRichObjectFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object RichObjectsFragmentSelections {
  /**
   * Each CompiledFragment lists one possible type. For example, a value with __typename
   * "PropertyRichObject" matches only the first branch, while a typename listed in neither branch
   * keeps just __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyRichObject",
      possibleTypes = listOf("PropertyRichObject")
    ).selections(PropertyRichObjectFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "RichObject",
      possibleTypes = listOf("RichObject")
    ).selections(FallbackRichObjectsFragmentSelections.__root).build()
  )
}
