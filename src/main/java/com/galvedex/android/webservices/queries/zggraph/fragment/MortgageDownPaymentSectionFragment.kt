package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgageDownPaymentSectionFragment(
  val amountCopy: String?,
  val amountInCurrency: String?,
  val currencyHelperText: String?,
  val downpaymentCopy: String?,
  val helperText: String?,
  val inPercentage: String?,
  val percentageCopy: String?,
  val percentageHelperText: String?,
  val usePercentage: Boolean?,
  val tooltip: Tooltip?,
) : Fragment.Data {
  data class Tooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment,
  )

}
