/*
 * Holds the immutable result of the affordability-estimate fragment as nested data classes, one
 * per JSON object that the fragment's response adapter reads and writes. Nearly every property is
 * nullable, so absent or null fields become null rather than failing. Only PersonalizedCta carries
 * non-null values: its __typename and the standard button fragment parsed from the same JSON
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * fragment AffordabilityEstimateFragment on AffordabilityEstimate: the mortgage chip (copy, tooltip,
 * CTA, experiment, inline tooltip), the estimated total monthly cost and the inputs it used.
 * personalizedRoutingURL, personalizedCtaCopyText and personalizedCta are only requested when their
 * operation's include flags are set.
 */
data class AffordabilityEstimateFragment(
  val showMortgageChip: Boolean?,
  val mortgageChipData: MortgageChipData?,
  val totalMonthlyCost: Double?,
  val usedInputs: UsedInputs?,
) : Fragment.Data {
  data class MortgageChipData(
    val chipCopyText: String?,
    val showTooltip: Boolean?,
    val tooltipCopyText: String?,
    val showCTA: Boolean?,
    val mortgageCTA: MortgageCTA?,
    val chipExperiment: ChipExperiment?,
    val showInlineTooltip: Boolean?,
    val inlineTooltip: InlineTooltip?,
    val showTotalMonthlyCost: Boolean?,
  )

  /**
   * All five fields are optional. personalizedCta holds the nested button object, which is read
   * through a buffered adapter because it is parsed twice.
   */
  data class MortgageCTA(
    val routingURL: String?,
    val ctaCopyText: String?,
    val personalizedRoutingURL: String?,
    val personalizedCtaCopyText: String?,
    val personalizedCta: PersonalizedCta?,
  )

  /**
   * The button's own fields live inside standardButtonFragment rather than here, because both
   * properties are parsed from the same JSON object.
   */
  data class PersonalizedCta(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class ChipExperiment(
    val isActiveExperiment: Boolean?,
    val trialName: String?,
    val treatmentName: String?,
  )

  data class InlineTooltip(
    val title: String?,
    val bodyCopy: String?,
    val mortgageLink: MortgageLink?,
  )

  data class MortgageLink(
    val copy: String?,
    val link: String?,
  )

  data class UsedInputs(
    val creditScore: CreditScore?,
    val downPaymentAmount: Int?,
    val downPaymentPercent: Double?,
    val loan: Loan?,
    val fromFinancialProfile: Boolean?,
    val isDownpaymentPreferencePercent: Boolean?,
  )

  data class CreditScore(
    val creditScoreMax: Int?,
    val creditScoreMin: Int?,
    val rangeType: CreditScoreRangeType?,
  )

  data class Loan(
    val loanTypeTerm: LoanTypeTerm?,
    val rate: Double?,
    val rateSource: ZHLRatesSource?,
  )
}
