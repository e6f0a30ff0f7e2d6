/*
 * Holds one GraphQL fragment result as an immutable tree of Kotlin data classes, with no parsing
 * or logic of its own. The root wraps an optional PersonalizedPaymentData, which splits into a hub
 * branch and a spoke branch. The hub branch is a hero with a monthly estimate and three cost
 * items. The spoke branch has input and output screens, its own hero and a sticky header. Each
 * leaf is display text, a flag, an Int share or a tooltip whose mortgageLink list pairs copy with
 * a link. Every property is nullable, so readers must handle a missing value at any depth.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

// Fragment wrapper and nested data holders for personalized payment details.
@StabilityInferred(parameters = 0)
public data class PersonalizedPaymentDataFragment(
  public val personalizedPaymentData: PersonalizedPaymentData?,
) : Executable.Data {
  /**
   * Call-to-action held by HubHero.cta. Cta1, Cta2 and Cta3 have the same two fields, but data
   * class equals checks the type, so instances of different Cta types never compare equal even
   * with identical text and URL.
   */
  @StabilityInferred(parameters = 1)
  public data class Cta(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  /**
   * Within this tree, referenced only by InputScreen.cta.
   */
  @StabilityInferred(parameters = 1)
  public data class Cta1(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  /**
   * Within this tree, referenced only by SpokeHero.cta.
   */
  @StabilityInferred(parameters = 1)
  public data class Cta2(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  /**
   * Within this tree, referenced only by StickyHeader.cta, which sits next to the monthly cost
   * text.
   */
  @StabilityInferred(parameters = 1)
  public data class Cta3(
    public val ctaCopyText: String?,
    public val routingURL: String?,
  )

  /**
   * Assumption rows on the output screen. Each row has its own type, and the five rows point to
   * Tooltip5 through Tooltip9 in declaration order.
   */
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
   * Credit range input on the spoke input screen: a label, the five range labels and a Tooltip3.
   */
  @StabilityInferred(parameters = 0)
  public data class CreditRangeSection(
    public val labelCopy: String?,
    public val rangeDropdownItems: RangeDropdownItems?,
    public val tooltip: Tooltip3?,
  )

  /**
   * Row shape shared by the assumption and breakdown items. Copy and value are strings, so amounts
   * arrive already formatted and nothing here converts or adds them. PercentageOfTotal is a plain
   * Int that these classes never range-check.
   */
  @StabilityInferred(parameters = 0)
  public data class CreditScore(
    public val copy: String?,
    public val percentageOfTotal: Int?,
    public val showTooltip: Boolean?,
    public val value: String?,
    public val tooltip: Tooltip5?,
  )

  /**
   * Cost breakdown on the output screen: five line items, a title and its own Tooltip15.
   */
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
   * Output screen hero. Unlike HubHero and SpokeHero, it has no cta, no cost items and no title
   * tooltip object, only the showTitleTooltip flag.
   */
  @StabilityInferred(parameters = 1)
  public data class BreakdownHero(
    public val bodyText: String?,
    public val estMonthlyPayment: String?,
    public val showTitleTooltip: Boolean?,
    public val title: String?,
  )

  /**
   * Same fields in the same order as CreditScore; only the tooltip type differs (Tooltip6).
   */
  public data class DownPayment(
    public val copy: String?,
    public val percentageOfTotal: Int?,
    public val showTooltip: Boolean?,
    public val value: String?,
    public val tooltip: Tooltip6?,
  )

  /**
   * Same row shape, with Tooltip7.
   */
  public data class HomePrice(
    public val copy: String?,
    public val percentageOfTotal: Int?,
    public val showTooltip: Boolean?,
    public val value: String?,
    public val tooltip: Tooltip7?,
  )

  /**
   * Reached through Hub.hubHero. Its cost items use the unsuffixed MonthlyHOAFees,
   * MonthlyPrincipalAndInterest and MonthlyTaxesAndInsurance types, while SpokeHero uses the
   * suffix-1 variants.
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
   * Down payment input offering both a currency amount and a percentage as strings. UsePercentage
   * is a nullable Boolean, so code that picks between the two must decide what null means.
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

    // Nested data holders for personalized payment screen values, such as credit range, down payment,
    // loan program, and monthly cost line items, each with its copy, percentage, tooltip, and value.
    @StabilityInferred(parameters = 0)
    data class InputScreen(
        val creditRangeSection: CreditRangeSection?,
        val dowpaymentSection: DowpaymentSection?,
        val footerPersonalization: String?,
        val loginAndSaveActionButtonCopy: String?,
        val privacyPolicyLink: PrivacyPolicyLink?,
        val privacyPolicyText: String?,
        val saveActionButtonCopy: String?,
        val cta: Cta1?
    )

    /**
     * Assumption row with Tooltip8.
     */
    @StabilityInferred(parameters = 0)
    data class InterestRate(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip8?
    )

    /**
     * Assumption row with Tooltip9.
     */
    @StabilityInferred(parameters = 0)
    data class LoanProgram(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip9?
    )

    /**
     * Breakdown line item with Tooltip10.
     */
    @StabilityInferred(parameters = 0)
    data class MonthlyHOADues(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip10?
    )

    /**
     * Tooltip is declared before value here, and componentN follows declaration order.
     * Destructuring therefore yields (copy, percentageOfTotal, showTooltip, tooltip, value), not
     * the CreditScore order that ends with value, tooltip.
     */
    @StabilityInferred(parameters = 0)
    data class MonthlyHOAFees(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val tooltip: Tooltip?,
        val value: String?
    )

    /**
     * Spoke hero's HOA item. Value comes before showTooltip, so component3 is value here but
     * showTooltip in MonthlyHOAFees. Check positions before destructuring or reordering.
     */
    @StabilityInferred(parameters = 0)
    data class MonthlyHOAFees1(
        val copy: String?,
        val percentageOfTotal: Int?,
        val value: String?,
        val showTooltip: Boolean?,
        val tooltip: Tooltip16?
    )

    /**
     * Breakdown line item with Tooltip11.
     */
    @StabilityInferred(parameters = 0)
    data class MonthlyHomeInsurance(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip11?
    )

  /**
   * Breakdown line item with Tooltip12.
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

  /**
   * Breakdown line item with Tooltip13.
   */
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
   * Spoke hero item, with value before showTooltip as in MonthlyHOAFees1, and with Tooltip17.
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

  /**
   * Hub hero item in the standard order, with Tooltip1.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyPrincipalAndInterest(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip1?
  ) {
  }

  /**
   * Hub hero item in the standard order, with Tooltip2.
   */
  @StabilityInferred(parameters = 0)
  data class MonthlyTaxesAndInsurance(
    val copy: String?,
    val percentageOfTotal: Int?,
    val showTooltip: Boolean?,
    val value: String?,
    val tooltip: Tooltip2?
  ) {
  }

  /**
   * Breakdown line item with Tooltip14.
   */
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
   * Spoke hero item, with value before showTooltip, and with Tooltip18.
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

  /**
   * Link pair listed by Tooltip under the hub hero's HOA fees.
   */
  @StabilityInferred(parameters = 1)
  data class MortgageLink(
    val copy: String?,
    val link: String?
  ) {
  }

  /**
   * Link pair listed by Tooltip1.
   */
  @StabilityInferred(parameters = 1)
  data class MortgageLink1(
    val copy: String?,
    val link: String?
  ) {
  }

    // Mortgage link holders: display copy paired with its link target.
    data class MortgageLink10(
        val copy: String?,
        val link: String?,
    )

    /**
     * Listed by Tooltip10.
     */
    data class MortgageLink11(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink12(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink13(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink14(
        val copy: String?,
        val link: String?,
    )

    /**
     * Listed by Tooltip14.
     */
    data class MortgageLink15(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink16(
        val copy: String?,
        val link: String?,
    )

    /**
     * Listed by Tooltip16.
     */
    data class MortgageLink17(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink18(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink19(
        val copy: String?,
        val link: String?,
    )

    /**
     * Listed by TitleTooltip1 on SpokeHero.
     */
    data class MortgageLink20(
        val copy: String?,
        val link: String?,
    )

    /**
     * Listed by TitleTooltip2 on Spoke.
     */
    data class MortgageLink21(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink2(
        val copy: String?,
        val link: String?,
    )

    /**
     * Listed by TitleTooltip on HubHero.
     */
    data class MortgageLink3(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink4(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink5(
        val copy: String?,
        val link: String?,
    )

    /**
     * MortgageLink6 through MortgageLink10 are the only link types kept as nullable list elements
     * (in Tooltip5 to Tooltip9), so code iterating those lists must skip null entries.
     */
    data class MortgageLink6(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink7(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink8(
        val copy: String?,
        val link: String?,
    )

    data class MortgageLink9(
        val copy: String?,
        val link: String?,
    )

  /**
   * The hub branch carries only its hero.
   */
  @StabilityInferred(parameters = 0)
  data class Hub(
    val hubHero: HubHero?
  )

  /**
   * Result screen of the spoke branch. Its address and title are separate values from Spoke's
   * fields of the same names, and nothing here keeps them in step.
   */
  @StabilityInferred(parameters = 0)
  data class OutputScreen(
    val address: String?,
    val assumptions: Assumptions?,
    val breakdown: Breakdown?,
    val breakdownHero: BreakdownHero?,
    val title: String?
  )

  /**
   * The two branches are independent: either may be null while the other is present.
   */
  @StabilityInferred(parameters = 0)
  data class PersonalizedPaymentData(
    val hub: Hub?,
    val spoke: Spoke?
  )

  /**
   * Link pair for the input screen, held apart from the plain privacyPolicyText string.
   */
  @StabilityInferred(parameters = 1)
  data class PrivacyPolicyLink(
    val copy: String?,
    val link: String?
  )

  /**
   * Only five labels, with no numeric bounds, so any mapping from a score to a range lives outside
   * these classes.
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
   * Root of the spoke branch, bundling the input screen, output screen, hero, sticky header and a
   * TitleTooltip2.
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

  /**
   * Mirrors HubHero's fields, but every nested type is a suffixed variant, so HubHero parts can't
   * be passed here without copying field by field.
   */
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

  /**
   * A monthly cost string and a Cta3; neither field is required.
   */
  @StabilityInferred(parameters = 1)
  data class StickyHeader(
    val monthlyCost: String?,
    val cta: Cta3?
  )

    /**
     * Declares title before mortgageLink, so component2 is title. A null list and an empty list
     * are different values, and equals treats them as unequal.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip(
        val bodyCopy: String?,
        val title: String?,
        val mortgageLink: List<MortgageLink>?,
    )

    /**
     * Tooltip for the hub hero's principal and interest item.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip1(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink1>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip10(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink11>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip11(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink12>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip12(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink13>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip13(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink14>?,
        val title: String?,
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip14(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink15>?,
        val title: String?,
    )

    /**
     * Title comes first, as in Tooltip4, so component1 is title rather than bodyCopy.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip15(
        val title: String?,
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink16>?,
    )

    /**
     * Title tooltip of HubHero.
     */
    @StabilityInferred(parameters = 0)
    data class TitleTooltip(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink3>?,
        val title: String?,
    )

    /**
     * Title tooltip of SpokeHero.
     */
    @StabilityInferred(parameters = 0)
    data class TitleTooltip1(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink20>?,
        val title: String?,
    )

    /**
     * Title tooltip of Spoke.
     */
    @StabilityInferred(parameters = 0)
    data class TitleTooltip2(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink21>?,
        val title: String?,
    )

  /**
   * Tooltip for the spoke hero's HOA item.
   */
  data class Tooltip16(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink17>?,
    val title: String?
  )

  data class Tooltip17(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink18>?,
    val title: String?
  )

  data class Tooltip18(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink19>?,
    val title: String?
  )

  data class Tooltip2(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink2>?,
    val title: String?
  )

  data class Tooltip3(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink4>?,
    val title: String?
  )

  /**
   * Tooltip for the down payment section, with title declared first.
   */
  data class Tooltip4(
    val title: String?,
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink5>?
  )

  /**
   * The qualified element type names the same nested MortgageLink6 an unqualified name would; the
   * list and each element may be null.
   */
  data class Tooltip5(
    val bodyCopy: String?,
    val mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink6?>?,
    val title: String?
  )

  data class Tooltip6(
    val bodyCopy: String?,
    val mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink7?>?,
    val title: String?
  )

  data class Tooltip7(
    val bodyCopy: String?,
    val mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink8?>?,
    val title: String?
  )

  data class Tooltip8(
    val bodyCopy: String?,
    val mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink9?>?,
    val title: String?
  )

  /**
   * Tooltip for the loan program row; both the list and its elements may be null.
   */
  data class Tooltip9(
    val bodyCopy: String?,
    val mortgageLink: List<PersonalizedPaymentDataFragment.MortgageLink10?>?,
    val title: String?
  )
}
