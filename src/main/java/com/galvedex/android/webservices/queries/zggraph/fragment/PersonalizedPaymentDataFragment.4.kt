package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment :
    Executable.Data {
  /**
   * Every field is nullable, so callers must handle a missing copy, value, percentage or tooltip.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPI(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip12?
  ) {
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyPMI(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip13?
  ) {
  }

  /**
   * Unlike MonthlyPrincipalAndInterest, value comes before showTooltip here, so destructuring or
   * positional construction gives a different component order.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPrincipalAndInterest1(
    val copy: String?,
    val percentageOfTotal: Int?,
    val value: String?,
    val showTooltip: Boolean?,
    val tooltip: Tooltip17?
  ) {
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyPrincipalAndInterest(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip1?
  ) {
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyTaxesAndInsurance(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip2?
  ) {
  }

  @StabilityInferred(parameters = 0)
  data class MonthlyPropertyTaxes(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip14?
  ) {
  }

  /**
   * Same shape as MonthlyTaxesAndInsurance but with value before showTooltip, which changes the
   * component order. The two types are not interchangeable.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyTaxesAndInsurance1(
    val copy: String?,
    val percentageOfTotal: Int?,
    val value: String?,
    val showTooltip: Boolean?,
    val tooltip: Tooltip18?
  ) {
  }

  @StabilityInferred(parameters = 1)
  data class MortgageLink(
    val copy: String?,
    val link: String?
  ) {
  }

  /**
   * Fields match MortgageLink, but these are separate types, so one cannot be passed where the
   * other is expected.
   */
  @StabilityInferred(parameters = 1)
  data class MortgageLink1(
    val copy: String?,
    val link: String?
  ) {
  }
}
