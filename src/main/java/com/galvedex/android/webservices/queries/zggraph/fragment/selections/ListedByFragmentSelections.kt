/*
 * Lays out the listed-by fragment: a list of sections, each with an optional text style and a list
 * of elements. Each element has a required id and text and may carry an action whose url and form
 * variant are both required. The tree has three private levels, declared innermost first (action,
 * elements, listedBy). That order is needed because each parent, and finally __root, reads its
 * child list while the object initializes top-down.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListedByAction
import com.galvedex.android.webservices.queries.zggraph.type.ListedByElement
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySection
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

@StabilityInferred(parameters = 0)
public object ListedByFragmentSelections {
  private val action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = ForSaleContactFormVariant.type.notNull()
    ).build()
  )

  /**
   * action as a whole is nullable, but its url and variant are non-null, so an element has either
   * no action or one with both fields present.
   */
  private val elements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = ListedByAction.type
    ).selections(action).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * ListedByElement.type.notNull().list() yields [ListedByElement!]: elements may be null, but no
   * entry in it may be. textStyle is a leaf field with no sub-selection.
   */
  private val listedBy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "elements",
      type = ListedByElement.type.notNull().list()
    ).selections(elements).build(),
    CompiledField.Builder(
      name = "textStyle",
      type = ListedBySectionTextStyle.type
    ).build()
  )

  /**
   * ListedBySection.type.list() leaves both the list and each section nullable, unlike the
   * non-null elements one level down.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listedBy",
      type = ListedBySection.type.list()
    ).selections(listedBy).build()
  )
}
