/*
 * Describes what a MortgageTooltipInline fragment reads: nullable bodyCopy and title strings, and
 * a nullable list of MortgageLink objects, each item read through the MortgageLink fragment
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageTooltipInlineFragmentSelections {
  private val __mortgageLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLink", possibleTypes = listOf("MortgageLink")).selections(MortgageLinkFragmentSelections.__root).build()
  )

  /**
   * The mortgageLink type is ObjectType(...).list() with no notNull, so both the list and its
   * items are nullable. The __mortgageLink selections describe each item of the list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "bodyCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "mortgageLink", type = ObjectType.Builder(name = "MortgageLink").build().list()).selections(__mortgageLink).build()
  )

}
