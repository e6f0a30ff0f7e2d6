/*
 * Models a titled section of mortgage calculation assumptions with five optional line items, each
 * pairing a __typename with the fields of MortgageLineItemFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageCalculationAssumptionsSectionFragment(
  val creditScore: CreditScore?,
  val downPayment: DownPayment?,
  val homePrice: HomePrice?,
  val interestRate: InterestRate?,
  val loanProgram: LoanProgram?,
  val title: String?,
) : Fragment.Data {
  /**
   * The five line-item classes share one shape but are distinct types. The adapter builds each one
   * from a single JSON object in two passes.
   */
  data class CreditScore(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class DownPayment(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class HomePrice(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class InterestRate(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

  data class LoanProgram(
    val __typename: String,
    val mortgageLineItemFragment: MortgageLineItemFragment,
  )

}
