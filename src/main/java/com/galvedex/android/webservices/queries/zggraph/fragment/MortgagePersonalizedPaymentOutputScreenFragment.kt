/*
 * Holds a payment output screen selection: a nullable address and three nullable nested objects,
 * each pairing its __typename with a fragment parsed from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgagePersonalizedPaymentOutputScreenFragment(
  val address: String?,
  val assumptions: Assumptions?,
  val breakdown: Breakdown?,
  val breakdownHero: BreakdownHero?,
) : Fragment.Data {
  /**
   * Like Breakdown and BreakdownHero below, this is built by the adapter of the same name and left
   * null when the response field is absent or JSON null.
   */
  data class Assumptions(
    val __typename: String,
    val mortgageCalculationAssumptionsSectionFragment: MortgageCalculationAssumptionsSectionFragment,
  )

  data class Breakdown(
    val __typename: String,
    val mortgageCalculationBreakdownSectionFragment: MortgageCalculationBreakdownSectionFragment,
  )

  data class BreakdownHero(
    val __typename: String,
    val mortgageHeroFragment: MortgageHeroFragment,
  )

}
