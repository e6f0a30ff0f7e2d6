/*
 * Holds the parsed result of a GraphQL fragment selected on a Property: a required address
 * fragment and an optional affordability estimate, with nested classes that mirror the response's
 * nesting. Each nested class with a __typename also wraps another fragment's data, read from the
 * same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment PersonalizedPaymentFragment on Property (ZG Graph), in the generated form of the fragments beside it.
 */
data class PersonalizedPaymentFragment(
  val __typename: String,
  val addressFragment: AddressFragment,
  val affordabilityEstimate: AffordabilityEstimate?,
) : Fragment.Data {
  /**
   * Every amount is nullable, so a key missing from the response and a JSON null both become null
   * here.
   */
  data class Monthly(
    val hoaFees: Double?,
    val homeownersInsurance: Double?,
    val principalAndInterest: Double?,
    val privateMortgageInterest: Double?,
    val propertyTax: Double?,
  )

  data class MortgageCTA(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment,
  )

  data class MonthlyCostCalculatorData(
    val mortgageCTA: MortgageCTA?,
  )

  data class PersonalizedPaymentData(
    val __typename: String,
    val mortgagePersonalizedPaymentDataFragment: MortgagePersonalizedPaymentDataFragment,
  )

  /**
   * Combines its own optional fields with a required embedded affordability estimate fragment
   * taken from the same JSON object.
   */
  data class AffordabilityEstimate(
    val __typename: String,
    val affordabilityEstimateFragment: AffordabilityEstimateFragment,
    val monthly: Monthly?,
    val monthlyCostCalculatorData: MonthlyCostCalculatorData?,
    val personalizedPaymentData: PersonalizedPaymentData?,
  )

}
