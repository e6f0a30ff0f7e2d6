/*
 * Describes what a MortgageSpoke fragment reads: three nullable strings (address, bodyText, title)
 * and five nullable nested objects. The input screen, output screen, sticky header, hero and title
 * tooltip each get a private two-entry list: a non-null __typename plus one fragment entry that
 * names a single concrete type and delegates to that fragment's __root. Through the two screens,
 * this object also pulls in the credit range, down payment, link, CTA, assumptions and breakdown
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageSpokeFragmentSelections {
  /**
   * The input screen fragment applies only when the inputScreen object's __typename is
   * MortgagePersonalizedPaymentInputScreen. For any other type, only __typename is described.
   */
  private val __inputScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgagePersonalizedPaymentInputScreen", possibleTypes = listOf("MortgagePersonalizedPaymentInputScreen")).selections(MortgagePersonalizedPaymentInputScreenFragmentSelections.__root).build()
  )

  private val __outputScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgagePersonalizedPaymentOutputScreen", possibleTypes = listOf("MortgagePersonalizedPaymentOutputScreen")).selections(MortgagePersonalizedPaymentOutputScreenFragmentSelections.__root).build()
  )

  private val __stickyHeader: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "StickyHeader", possibleTypes = listOf("StickyHeader")).selections(StickyHeaderFragmentSelections.__root).build()
  )

  private val __spokeHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageHero", possibleTypes = listOf("MortgageHero")).selections(MortgageHeroFragmentSelections.__root).build()
  )

  /**
   * Shares MortgageTooltipInlineFragmentSelections.__root with the line item tooltip, so both
   * tooltips read the same bodyCopy, title and mortgageLink fields.
   */
  private val __titleTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageTooltipInline", possibleTypes = listOf("MortgageTooltipInline")).selections(MortgageTooltipInlineFragmentSelections.__root).build()
  )

  /**
   * These entries read the private lists above during object initialization, and Kotlin runs the
   * initializers in textual order. The lists therefore have to stay declared before this one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "address", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "bodyText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "inputScreen", type = ObjectType.Builder(name = "InputScreen").build()).selections(__inputScreen).build(),
    CompiledField.Builder(name = "outputScreen", type = ObjectType.Builder(name = "OutputScreen").build()).selections(__outputScreen).build(),
    CompiledField.Builder(name = "stickyHeader", type = ObjectType.Builder(name = "StickyHeader").build()).selections(__stickyHeader).build(),
    CompiledField.Builder(name = "spokeHero", type = ObjectType.Builder(name = "SpokeHero").build()).selections(__spokeHero).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "titleTooltip", type = ObjectType.Builder(name = "TitleTooltip").build()).selections(__titleTooltip).build()
  )

}
