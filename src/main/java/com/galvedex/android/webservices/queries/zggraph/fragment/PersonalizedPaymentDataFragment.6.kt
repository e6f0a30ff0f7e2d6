package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * Response model for a GraphQL fragment; every field is nullable, so a missing or null value in
 * the response reaches the UI as null and callers must handle each level being absent.
 */
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class Hub(
    val hubHero: HubHero?
  )

  @StabilityInferred(parameters = 0)
  data class OutputScreen(
    val address: String?,
    val assumptions: Assumptions?,
    val breakdown: Breakdown?,
    val breakdownHero: BreakdownHero?,
    val title: String?
  )

  @StabilityInferred(parameters = 0)
  data class PersonalizedPaymentData(
    val hub: Hub?,
    val spoke: Spoke?
  )

  /**
   * The parameters = 1 inferred here differs from the 0 on the nested holders; it is the
   * compiler's stability marker, so it should not be edited by hand.
   */
  @StabilityInferred(parameters = 1)
  data class PrivacyPolicyLink(
    val copy: String?,
    val link: String?
  )

  /**
   * Five separate copy strings, one per range band, with no ordering enforced between them.
   */
  @StabilityInferred(parameters = 1)
  data class RangeDropdownItems(
    val highRangeCopy: String?,
    val highestRangeCopy: String?,
    val lowRangeCopy: String?,
    val lowestRangeCopy: String?,
    val middleRangeCopy: String?
  )

  /**
   * Spoke carries both the input and output screens, so either may be null independently of the
   * other.
   */
  @StabilityInferred(parameters = 0)
  data class Spoke(
    val address: String?,
    val bodyText: String?,
    val inputScreen: InputScreen?,
    val outputScreen: OutputScreen?,
    val spokeHero: SpokeHero?,
    val stickyHeader: StickyHeader?,
    val title: String?,
    val titleTooltip: TitleTooltip2?
  )

  @StabilityInferred(parameters = 0)
  data class SpokeHero(
    val bodyText: String?,
    val estMonthlyPayment: String?,
    val showTitleTooltip: Boolean?,
    val title: String?,
    val cta: Cta2?,
    val monthlyHOAFees: MonthlyHOAFees1?,
    val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest1?,
    val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance1?,
    val titleTooltip: TitleTooltip1?
  )

  @StabilityInferred(parameters = 1)
  data class StickyHeader(
    val monthlyCost: String?,
    val cta: Cta3?
  )
}
