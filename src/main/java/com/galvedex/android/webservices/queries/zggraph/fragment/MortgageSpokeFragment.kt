/*
 * Holds a mortgage spoke selection: four nullable strings and five nullable nested objects. Each
 * nested class pairs its __typename with one fragment parsed from the same JSON object.
 * OutputScreen wraps the payment output screen fragment, and SpokeHero wraps the same hero
 * fragment type that the output screen's BreakdownHero uses.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageSpokeFragment on MortgageSpoke (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageSpokeFragment(
  val address: String?,
  val bodyText: String?,
  val inputScreen: InputScreen?,
  val outputScreen: OutputScreen?,
  val stickyHeader: StickyHeader?,
  val spokeHero: SpokeHero?,
  val title: String?,
  val titleTooltip: TitleTooltip?,
) : Fragment.Data {
  data class InputScreen(
    val __typename: String,
    val mortgagePersonalizedPaymentInputScreenFragment: MortgagePersonalizedPaymentInputScreenFragment,
  )

  data class OutputScreen(
    val __typename: String,
    val mortgagePersonalizedPaymentOutputScreenFragment: MortgagePersonalizedPaymentOutputScreenFragment,
  )

  data class StickyHeader(
    val __typename: String,
    val stickyHeaderFragment: StickyHeaderFragment,
  )

  data class SpokeHero(
    val __typename: String,
    val mortgageHeroFragment: MortgageHeroFragment,
  )

  data class TitleTooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment,
  )

}
