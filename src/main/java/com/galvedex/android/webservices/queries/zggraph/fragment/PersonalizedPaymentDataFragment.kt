package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

// Fragment wrapper and nested data holders for personalized payment details.
@StabilityInferred(parameters = 0)
public data class PersonalizedPaymentDataFragment(
  public val personalizedPaymentData: PersonalizedPaymentData?,
) : Executable.Data {
  /**
   * Cta, Cta1, Cta2 and Cta3 have identical fields but are separate types, so values of one cannot
   * be assigned to another; converting needs an explicit copy of both fields.
   */
  @StabilityInferred(parameters = 1)
  public data class Cta(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Cta1(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Cta2(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Cta3(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  @StabilityInferred(parameters = 0)
  public data class Assumptions(
    public val creditScore: CreditScore?,
    public val downPayment: DownPayment?,
    public val homePrice: HomePrice?,
    public val interestRate: InterestRate?,
    public val loanProgram: LoanProgram?,
    public val title: String?,
  )

  /**
   * Every field is nullable, so an absent label, dropdown or tooltip arrives as null and callers
   * must handle each one separately.
   */
  @StabilityInferred(parameters = 0)
  public data class CreditRangeSection(
    public val labelCopy: String?,
    public val rangeDropdownItems: RangeDropdownItems?,
    public val tooltip: Tooltip3?,
  )

  /**
   * percentageOfTotal is an Int with no range check here, so nothing in this class keeps it within
   * 0 to 100.
   */
  @StabilityInferred(parameters = 0)
  public data class CreditScore(
    public val copy: String?,
    public val percentageOfTotal: Int?,
    public val showTooltip: Boolean?,
    public val value: String?,
    public val tooltip: Tooltip5?,
  )

  @StabilityInferred(parameters = 0)
  public data class Breakdown(
    public val monthlyHOADues: MonthlyHOADues?,
    public val monthlyHomeInsurance: MonthlyHomeInsurance?,
    public val monthlyPI: MonthlyPI?,
    public val monthlyPMI: MonthlyPMI?,
    public val monthlyPropertyTaxes: MonthlyPropertyTaxes?,
    public val title: String?,
    public val tooltip: Tooltip15?,
  )

  /**
   * estMonthlyPayment is a String, so any arithmetic on it first needs parsing, which can fail on
   * non-numeric text.
   */
  @StabilityInferred(parameters = 1)
  public data class BreakdownHero(
    public val bodyText: String?,
    public val estMonthlyPayment: String?,
    public val showTitleTooltip: Boolean?,
    public val title: String?,
  )
}
