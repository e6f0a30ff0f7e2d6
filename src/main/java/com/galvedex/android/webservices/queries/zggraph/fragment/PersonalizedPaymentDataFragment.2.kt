package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * Only nested response types are declared here; the outer class holds no fields, so parsing into
 * it yields no data.
 */
@StabilityInferred(parameters = 0)
public class PersonalizedPaymentDataFragment : Executable.Data {
  public data class DownPayment(
    public val copy: String?,
    public val percentageOfTotal: Int?,
    public val showTooltip: Boolean?,
    public val value: String?,
    public val tooltip: Tooltip6?,
  )

  public data class HomePrice(
    public val copy: String?,
    public val percentageOfTotal: Int?,
    public val showTooltip: Boolean?,
    public val value: String?,
    public val tooltip: Tooltip7?,
  )

  public data class Hub(
    public val hubHero: HubHero?,
  )

  /**
   * Each monthly cost is a separate nullable object, so a missing breakdown must not hide
   * estMonthlyPayment.
   */
  public data class HubHero(
    public val bodyText: String?,
    public val cta: Cta?,
    public val estMonthlyPayment: String?,
    public val monthlyHOAFees: MonthlyHOAFees?,
    public val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest?,
    public val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance?,
    public val showTitleTooltip: Boolean?,
    public val title: String?,
    public val titleTooltip: TitleTooltip?,
  )

  /**
   * Field types and names mirror the GraphQL response, so "Dowpayment" must stay spelled this way
   * to match the schema and generated adapters; every property is nullable because the server may
   * omit any of them.
   */
  public data class DowpaymentSection(
    public val amountCopy: String?,
    public val amountInCurrency: String?,
    public val currencyHelperText: String?,
    public val downpaymentCopy: String?,
    public val helperText: String?,
    public val inPercentage: String?,
    public val percentageCopy: String?,
    public val percentageHelperText: String?,
    public val usePercentage: Boolean?,
    public val tooltip: Tooltip4?,
  )
}
