/*
 * Describes one GraphQL query that fetches a property's affordability and home-financing data, for
 * the Apollo Kotlin runtime. The outer class holds the query variables. It hands them to a
 * variables adapter, which writes them to JSON, and it supplies the query text, a fixed operation
 * id and a response adapter. The response adapter reads the reply into the nested Data and
 * Property classes. Property carries two fragment objects, and both are filled from the same
 * `property` field. Every class compares and hashes by value over all its constructor fields, so
 * two instances built from the same inputs are interchangeable as keys.
 */
package com.galvedex.android.hdp.affordability.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.affordability.zggraph.adapter.PropertyAffordabilityQuery_ResponseAdapter
import com.galvedex.android.hdp.affordability.zggraph.adapter.PropertyAffordabilityQuery_VariablesAdapter
import com.galvedex.android.hdp.affordability.zggraph.selections.PropertyAffordabilityQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment

/**
 * Holds the seven variables declared by OPERATION_DOCUMENT. `zpid` and `includeVaLoanStatus` map
 * to the non-null `ID!` and `Boolean!` variables and have no default here. The other five are
 * Optional and default to Absent, which leaves the variable out of the request. The server then
 * applies the document's own defaults. For example, an absent `includeHighIntentCta` is read as
 * false, while Optional.Present(true) sends true and brings back the `personalizedCta` button.
 * `ssid` is passed to the server as the `palsId` argument of `property`.
 */
@StabilityInferred(parameters = 0)
class PropertyAffordabilityQuery(
    val zpid: String,
    val personalizedPaymentSplitTreatment: Optional<String?> = Optional.Absent,
    val lotId: Optional<String?> = Optional.Absent,
    val includeVaLoanStatus: Boolean,
    val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
    val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
    val ssid: Optional<String?> = Optional.Absent,
) : Query<PropertyAffordabilityQuery.Data> {
  /**
   * A fixed identifier for this operation, which Apollo can send in place of the full query text,
   * as with persisted queries. It is returned as a literal and is not computed from
   * OPERATION_DOCUMENT, so the two are only tied together by being kept in step.
   */
  override fun id(): String = "1a80455f8e8714848961ee30289a73cd330c418b09c68665d141341259c57f05"

  /**
   * Returns the shared companion string, so every instance sends the same query text no matter
   * which variables it holds.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PropertyAffordabilityQuery"

  /**
   * Writing of the variables is handed to the variables adapter. Only this method decides how
   * Absent and Present values of the Optional fields appear in the outgoing JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PropertyAffordabilityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The generated Data adapter is wrapped with `obj()` so it reads the whole response `data` JSON
   * object. The result is the Data class below.
   */
  override fun adapter(): Adapter<Data> = PropertyAffordabilityQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type, together with
   * the generated selection tree. The runtime walks responses by this tree, for example when it
   * stores them in a normalized cache. The tree therefore has to match the fields and fragments in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
  ).
  selections(PropertyAffordabilityQuerySelections.__root).
  build()

  /**
   * Compares all seven variables, so two queries are equal only when they would send the same
   * variables. Optional.Absent and Optional.Present(null) are different values, so a query with an
   * omitted `ssid` does not equal one that sends an explicit null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PropertyAffordabilityQuery) return false
    return zpid == other.zpid && 
            personalizedPaymentSplitTreatment == other.personalizedPaymentSplitTreatment && 
            lotId == other.lotId && 
            includeVaLoanStatus == other.includeVaLoanStatus && 
            includePersonalizedMortgageCta == other.includePersonalizedMortgageCta && 
            includeHighIntentCta == other.includeHighIntentCta && 
            ssid == other.ssid
  }

  /**
   * Starts from the hash of `zpid` and, for each later field, multiplies the running result by 31
   * and adds that field's hash. This uses the same fields as equals, so equal queries always hash
   * the same.
   */
  override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + personalizedPaymentSplitTreatment.hashCode()
    result = 31 * result + lotId.hashCode()
    result = 31 * result + includeVaLoanStatus.hashCode()
    result = 31 * result + includePersonalizedMortgageCta.hashCode()
    result = 31 * result + includeHighIntentCta.hashCode()
    result = 31 * result + ssid.hashCode()
    return result
  }

  /**
   * Prints every variable, including `ssid`, so any log of this string shows the request's
   * identifiers.
   */
  override fun toString(): String = "PropertyAffordabilityQuery(zpid=$zpid, personalizedPaymentSplitTreatment=$personalizedPaymentSplitTreatment, lotId=$lotId, includeVaLoanStatus=$includeVaLoanStatus, includePersonalizedMortgageCta=$includePersonalizedMortgageCta, includeHighIntentCta=$includeHighIntentCta, ssid=$ssid)"

  @StabilityInferred(parameters = 0)
  class Data(
    val property: Property?,
    val vaLoanStatus: String?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return property == other.property && 
              vaLoanStatus == other.vaLoanStatus
    }

    /**
     * `property` and `vaLoanStatus` are nullable, and Kotlin's `hashCode()` on a null value gives
     * 0. So a Data with both fields null hashes to 31 * 0 + 0 = 0 and does not throw.
     */
    override fun hashCode(): Int {
      var result = property.hashCode()
      result = 31 * result + vaLoanStatus.hashCode()
      return result
    }

    override fun toString(): String = "Data(property=$property, vaLoanStatus=$vaLoanStatus)"
  }

  /**
   * Holds the single `property` object. Both fragments are spread on it with no condition, so
   * whenever a property comes back, both fragment objects are always present and non-null. They
   * are read from the same JSON object, and `__typename` is kept alongside them.
   */
  @StabilityInferred(parameters = 0)
  class Property(
    val __typename: String,
    val personalizedPaymentFragment: PersonalizedPaymentFragment,
    val hdpFinanceModulesPropertyFragment: HdpFinanceModulesPropertyFragment,
  ) {
    /**
     * Value equality over the type name and both fragment objects. It relies on the fragment
     * classes' own equals to compare their nested data.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false
      return __typename == other.__typename && 
              personalizedPaymentFragment == other.personalizedPaymentFragment && 
              hdpFinanceModulesPropertyFragment == other.hdpFinanceModulesPropertyFragment
    }

    /**
     * Same 31-multiplier scheme as the outer class, starting from `__typename`, so it agrees with
     * equals above.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + personalizedPaymentFragment.hashCode()
      result = 31 * result + hdpFinanceModulesPropertyFragment.hashCode()
      return result
    }

    override fun toString(): String = "Property(__typename=$__typename, personalizedPaymentFragment=$personalizedPaymentFragment, hdpFinanceModulesPropertyFragment=$hdpFinanceModulesPropertyFragment)"
  }

  /**
   * Holds the query text, which is shared by all instances and is not tied to any one set of
   * variables.
   */
  companion object {
    /**
     * The full query with all the fragments it uses, inlined so the server needs no other text.
     * `personalizedPaymentSplitTreatment` feeds the `splitTreatment` argument of
     * `affordabilityEstimate` in both PersonalizedPaymentFragment and
     * MonthlyCostCalculatorFragment. One variable therefore controls both estimates.
     * `includePersonalizedMortgageCta` gates the personalized routing URL and CTA copy.
     * `includeHighIntentCta` gates `personalizedCta`, which is requested with three supported nav
     * actions. Any edit here has to be matched in the selections, the response adapter and the
     * fragment classes, or parsing will not line up with the reply.
     */
    val OPERATION_DOCUMENT: String =
        "query PropertyAffordabilityQuery(\$zpid: ID!, \$personalizedPaymentSplitTreatment: String, \$lotId: ID, \$includeVaLoanStatus: Boolean!, \$includePersonalizedMortgageCta: Boolean = false , \$includeHighIntentCta: Boolean = false , \$ssid: ID = null ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...PersonalizedPaymentFragment ...HdpFinanceModulesPropertyFragment } vaLoanStatus(lotId: \$lotId) @include(if: \$includeVaLoanStatus) }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showTooltip tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT]) @include(if: \$includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink { copy link } } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MortgageCTAFragment on MortgageCTA { ctaCopyText routingURL }  fragment MortgageLinkFragment on MortgageLink { copy link }  fragment MortgageTooltipInlineFragment on MortgageTooltipInline { bodyCopy title mortgageLink { __typename ...MortgageLinkFragment } }  fragment MortgageLineItemFragment on MortgageLineItem { copy percentageOfTotal showTooltip tooltipCopy value tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageHeroFragment on MortgageHero { bodyText estMonthlyPayment showTitleTooltip title cta { __typename ...MortgageCTAFragment } monthlyHOAFees { __typename ...MortgageLineItemFragment } monthlyPrincipalAndInterest { __typename ...MortgageLineItemFragment } monthlyTaxesAndInsurance { __typename ...MortgageLineItemFragment } titleTooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageHubFragment on MortgageHub { hubHero { __typename ...MortgageHeroFragment } }  fragment MortgageUICreditRangesFragment on MortgageUICreditRanges { highRangeCopy highestRangeCopy lowRangeCopy lowestRangeCopy middleRangeCopy }  fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection { labelCopy rangeDropdownItems { __typename ...MortgageUICreditRangesFragment } tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection { amountCopy amountInCurrency currencyHelperText downpaymentCopy helperText inPercentage percentageCopy percentageHelperText usePercentage tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen { creditRangeSection { __typename ...MortgageCreditRangeSectionFragment } dowpaymentSection { __typename ...MortgageDownPaymentSectionFragment } footerPersonalization loginAndSaveActionButtonCopy privacyPolicyLink { __typename ...MortgageLinkFragment } privacyPolicyText saveActionButtonCopy cta { __typename ...MortgageCTAFragment } }  fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection { creditScore { __typename ...MortgageLineItemFragment } downPayment { __typename ...MortgageLineItemFragment } homePrice { __typename ...MortgageLineItemFragment } interestRate { __typename ...MortgageLineItemFragment } loanProgram { __typename ...MortgageLineItemFragment } title }  fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection { monthlyHOADues { __typename ...MortgageLineItemFragment } monthlyHomeInsurance { __typename ...MortgageLineItemFragment } monthlyPI { __typename ...MortgageLineItemFragment } monthlyPMI { __typename ...MortgageLineItemFragment } monthlyPropertyTaxes { __typename ...MortgageLineItemFragment } title tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen { address assumptions { __typename ...MortgageCalculationAssumptionsSectionFragment } breakdown { __typename ...MortgageCalculationBreakdownSectionFragment } breakdownHero { __typename ...MortgageHeroFragment } }  fragment StickyHeaderFragment on StickyHeader { monthlyCost cta { __typename ...MortgageCTAFragment } }  fragment MortgageSpokeFragment on MortgageSpoke { address bodyText inputScreen { __typename ...MortgagePersonalizedPaymentInputScreenFragment } outputScreen { __typename ...MortgagePersonalizedPaymentOutputScreenFragment } stickyHeader { __typename ...StickyHeaderFragment } spokeHero { __typename ...MortgageHeroFragment } title titleTooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData { hub { __typename ...MortgageHubFragment } spoke { __typename ...MortgageSpokeFragment } }  fragment PersonalizedPaymentFragment on Property { __typename ...AddressFragment affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename ...AffordabilityEstimateFragment monthly { hoaFees homeownersInsurance principalAndInterest privateMortgageInterest propertyTax } monthlyCostCalculatorData { mortgageCTA { __typename ...MortgageCTAFragment } } personalizedPaymentData { __typename ...MortgagePersonalizedPaymentDataFragment } } }  fragment MonthlyCostCalculatorRatesFragment on Property { mortgageZHLRates { fifteenYearFixedBucket { rate rateSource lastUpdated } thirtyYearFixedBucket { rate rateSource lastUpdated } arm5Bucket { rate rateSource lastUpdated } } }  fragment UsedInputFragment on AffordabilityEstimate { usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MonthlyCostAmountsFragment on AffordabilityEstimate { monthly { propertyTax homeownersInsurance hoaFees privateMortgageInterest } }  fragment MonthlyCostCalculatorFragment on Property { __typename price ...MonthlyCostCalculatorRatesFragment affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename ...UsedInputFragment ...MonthlyCostAmountsFragment } }  fragment DownPaymentAssistanceFragment on Property { downPaymentAssistance { resultCount maxAssistance } }  fragment HdpFinanceModulesPropertyFragment on Property { __typename ...MonthlyCostCalculatorFragment ...DownPaymentAssistanceFragment }"
  }
}
