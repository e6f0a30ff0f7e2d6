/*
 * Describes one GraphQL query operation for the Apollo Kotlin runtime, which fetches a listing's
 * financial data for the listing screen. The constructor arguments are the operation's variables,
 * and serializeVariables writes them out with the generated variables adapter. The document text
 * goes to the server, adapter() turns the returned data object into Data, and rootField() exposes
 * the same selection tree so the normalized cache can read and write the result. The Data,
 * Property and RefiEstimate classes mirror the selection shape, and their nullability follows
 * which parts the include flags can switch off.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeFinancialDataQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHubAndSpokeFinancialDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode

/**
 * Only zpid is required. Each other variable is an Apollo Optional, so a caller can leave it
 * absent, send an explicit null or send a value. The document declares a default for every one
 * except personalizedPaymentSplitTreatment: null for ssid and false for each include flag. For
 * example, a caller who omits includeBuyAbilityData gets the document's false default, and
 * buyAbilityFragment stays null.
 */
public data class ForSaleHubAndSpokeFinancialDataQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val includeZhlData: Optional<Boolean?>,
  public val personalizedPaymentSplitTreatment: Optional<String?>,
  public val includePersonalizedPaymentData: Optional<Boolean?>,
  public val includeHighIntentCta: Optional<Boolean?>,
  public val includePersonalizedMortgageCta: Optional<Boolean?>,
  public val includeBuyAbilityData: Optional<Boolean?>,
) : Query<ForSaleHubAndSpokeFinancialDataQuery.Data> {
  /**
   * This is a fixed operation identifier that Apollo can use to refer to the operation, for
   * example with persisted queries. It is tied to this exact document, so editing
   * OPERATION_DOCUMENT without regenerating this value leaves the two out of step.
   */
  override fun id(): String = "d9cec01c034cb603c26c1928d4e742531903da24daf81d817f2f5903ae4d46f6"

  /**
   * The full query text, which includes every fragment it spreads, is sent so the server can
   * resolve all of those fragments within a single request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must match the operation name declared inside the document string.
   */
  override fun name(): String = "ForSaleHubAndSpokeFinancialData"

  /**
   * The writer is expected to be positioned where the variables object belongs. The whole query
   * instance is handed over, so the adapter decides how each Optional field is encoded.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ForSaleHubAndSpokeFinancialDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the generated Data field adapter into an adapter for a whole JSON object. This is
   * how the response's data object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> =
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type. Its selections come from
   * the generated selections object, which must describe the same fields as OPERATION_DOCUMENT. If
   * they drift apart, cache reads and writes would disagree with what the network returns.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(ForSaleHubAndSpokeFinancialDataQuerySelections.__root)
      .build()

  public companion object {
    // This is a getter, so the text is assembled on each access rather than stored. The root
    // selects property twice with the same zpid and palsId arguments. The second copy is aliased
    // as refiEstimate and is sent only when includeZhlData is true, so the two results land under
    // separate keys. Inside the first copy, the PersonalizedPaymentFragment spread depends on
    // includePersonalizedPaymentData and the BuyAbilityFragment spread depends on
    // includeBuyAbilityData. Within AffordabilityEstimateFragment, the personalized URL and copy
    // fields depend on includePersonalizedMortgageCta, and personalizedCta depends on
    // includeHighIntentCta. The split treatment variable reaches only the affordabilityEstimate in
    // PersonalizedPaymentFragment; the one in HdpRefiModuleFragment takes no params.
    public val OPERATION_DOCUMENT: String
      get() =
        "query ForSaleHubAndSpokeFinancialData(\$zpid: ID!, \$ssid: ID = null , " +
        "\$includeZhlData: Boolean = false , \$personalizedPaymentSplitTreatment: String, " +
        "\$includePersonalizedPaymentData: Boolean = false , \$includeHighIntentCta: Boolean = false , " +
        "\$includePersonalizedMortgageCta: Boolean = false , \$includeBuyAbilityData: Boolean = false ) { " +
        "property(zpid: \$zpid, palsId: \$ssid) { __typename ...PersonalizedPaymentFragment " +
        "@include(if: \$includePersonalizedPaymentData) ...ListingSubTypeFragment country " +
        "...BuyAbilityFragment @include(if: \$includeBuyAbilityData) } refiEstimate: property(zpid: \$zpid, " +
        "palsId: \$ssid) @include(if: \$includeZhlData) { __typename ...HdpRefiModuleFragment } }  " +
        "fragment AddressFragment on Property { address { streetAddress city state zipcode } }  " +
        "fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on " +
        "PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  " +
        "fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  " +
        "fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) " +
        "compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } " +
        "sublabel }  " +
        "fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body " +
        "breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename " +
        "...BuyingPowerValueLabelFragment } disclaimer }  " +
        "fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  " +
        "fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { " +
        "__typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename " +
        "...ZHLStandardTooltipFragment } }  " +
        "fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  " +
        "fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { " +
        "urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on " +
        "ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl " +
        "authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } " +
        "... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on " +
        "PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } " +
        "... on ZHLBuyingPowerDetailNavAction { analyticsTag } ... on ZHLBuyingPowerInputCollectionNavAction " +
        "{ analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on " +
        "ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag } ... on ZHLTooltipNavAction { __typename " +
        "...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on " +
        "ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on " +
        "ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } " +
        "... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { " +
        "__typename ...ClickstreamMetadataFragment } } }  " +
        "fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { " +
        "__typename ...NavActionFragment } }  " +
        "fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { " +
        "chipCopyText showTooltip tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText " +
        "personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText " +
        "@include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: " +
        "[HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT]) @include(if: \$includeHighIntentCta) { " +
        "__typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName " +
        "treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink { copy link } } " +
        "showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin " +
        "rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } " +
        "fromFinancialProfile isDownpaymentPreferencePercent } }  " +
        "fragment MortgageCTAFragment on MortgageCTA { ctaCopyText routingURL }  " +
        "fragment MortgageLinkFragment on MortgageLink { copy link }  " +
        "fragment MortgageTooltipInlineFragment on MortgageTooltipInline { bodyCopy title mortgageLink { " +
        "__typename ...MortgageLinkFragment } }  " +
        "fragment MortgageLineItemFragment on MortgageLineItem { copy percentageOfTotal showTooltip " +
        "tooltipCopy value tooltip { __typename ...MortgageTooltipInlineFragment } }  " +
        "fragment MortgageHeroFragment on MortgageHero { bodyText estMonthlyPayment showTitleTooltip title " +
        "cta { __typename ...MortgageCTAFragment } monthlyHOAFees { __typename ...MortgageLineItemFragment } " +
        "monthlyPrincipalAndInterest { __typename ...MortgageLineItemFragment } monthlyTaxesAndInsurance { " +
        "__typename ...MortgageLineItemFragment } titleTooltip { __typename ...MortgageTooltipInlineFragment } }  " +
        "fragment MortgageHubFragment on MortgageHub { hubHero { __typename ...MortgageHeroFragment } }  " +
        "fragment MortgageUICreditRangesFragment on MortgageUICreditRanges { highRangeCopy highestRangeCopy " +
        "lowRangeCopy lowestRangeCopy middleRangeCopy }  " +
        "fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection { labelCopy " +
        "rangeDropdownItems { __typename ...MortgageUICreditRangesFragment } tooltip { __typename " +
        "...MortgageTooltipInlineFragment } }  " +
        "fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection { amountCopy " +
        "amountInCurrency currencyHelperText downpaymentCopy helperText inPercentage percentageCopy " +
        "percentageHelperText usePercentage tooltip { __typename ...MortgageTooltipInlineFragment } }  " +
        "fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen { " +
        "creditRangeSection { __typename ...MortgageCreditRangeSectionFragment } dowpaymentSection { " +
        "__typename ...MortgageDownPaymentSectionFragment } footerPersonalization " +
        "loginAndSaveActionButtonCopy privacyPolicyLink { __typename ...MortgageLinkFragment } " +
        "privacyPolicyText saveActionButtonCopy cta { __typename ...MortgageCTAFragment } }  " +
        "fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection { " +
        "creditScore { __typename ...MortgageLineItemFragment } downPayment { __typename " +
        "...MortgageLineItemFragment } homePrice { __typename ...MortgageLineItemFragment } interestRate { " +
        "__typename ...MortgageLineItemFragment } loanProgram { __typename ...MortgageLineItemFragment } title }  " +
        "fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection { " +
        "monthlyHOADues { __typename ...MortgageLineItemFragment } monthlyHomeInsurance { __typename " +
        "...MortgageLineItemFragment } monthlyPI { __typename ...MortgageLineItemFragment } monthlyPMI { " +
        "__typename ...MortgageLineItemFragment } monthlyPropertyTaxes { __typename ...MortgageLineItemFragment } " +
        "title tooltip { __typename ...MortgageTooltipInlineFragment } }  " +
        "fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen { " +
        "address assumptions { __typename ...MortgageCalculationAssumptionsSectionFragment } breakdown { " +
        "__typename ...MortgageCalculationBreakdownSectionFragment } breakdownHero { __typename " +
        "...MortgageHeroFragment } }  " +
        "fragment StickyHeaderFragment on StickyHeader { monthlyCost cta { __typename ...MortgageCTAFragment } }  " +
        "fragment MortgageSpokeFragment on MortgageSpoke { address bodyText inputScreen { __typename " +
        "...MortgagePersonalizedPaymentInputScreenFragment } outputScreen { __typename " +
        "...MortgagePersonalizedPaymentOutputScreenFragment } stickyHeader { __typename " +
        "...StickyHeaderFragment } spokeHero { __typename ...MortgageHeroFragment } title titleTooltip { " +
        "__typename ...MortgageTooltipInlineFragment } }  " +
        "fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData { hub { " +
        "__typename ...MortgageHubFragment } spoke { __typename ...MortgageSpokeFragment } }  " +
        "fragment PersonalizedPaymentFragment on Property { __typename ...AddressFragment " +
        "affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { " +
        "__typename ...AffordabilityEstimateFragment monthly { hoaFees homeownersInsurance " +
        "principalAndInterest privateMortgageInterest propertyTax } monthlyCostCalculatorData { " +
        "mortgageCTA { __typename ...MortgageCTAFragment } } personalizedPaymentData { __typename " +
        "...MortgagePersonalizedPaymentDataFragment } } }  " +
        "fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending " +
        "is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  " +
        "fragment BuyAbilityUnEnrolledFragment on BuyAbilityUnenrolled { __typename ... on " +
        "BuyAbilityUnenrolled { header zhlAttributionText bodyText legalText ctaButton { ctaCopyText " +
        "enrollmentStatus } } }  " +
        "fragment BuyAbilityHubFragment on BuyAbilityHub { __typename ... on BuyAbilityEnrolledHub { " +
        "header zhlAttributionText hubLabel bodyText legalText ctaButton { ctaCopyText enrollmentStatus } } " +
        "...BuyAbilityUnEnrolledFragment }  " +
        "fragment BuyAbilitySpokeFragment on BuyAbilitySpoke { __typename ... on BuyAbilityEnrolledSpoke { " +
        "header zhlAttributionText bodyText legalText paymentDetails { label value } ctaButton { " +
        "ctaCopyText enrollmentStatus } hasNegativeOutcome } ...BuyAbilityUnEnrolledFragment }  " +
        "fragment BuyAbilityFragment on Property { buyAbilityData { chipLabel hub { __typename " +
        "...BuyAbilityHubFragment } spoke { __typename ...BuyAbilitySpokeFragment } isEligibleProperty } }  " +
        "fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename " +
        "...AffordabilityEstimateFragment } country }"
  }

  /**
   * Each field is nullable. refiEstimate is null whenever includeZhlData is false, because the
   * server skips that aliased field. It is also null, like property, when the server returns null
   * for the listing.
   */
  public data class Data(
    public val property: Property?,
    public val refiEstimate: RefiEstimate?,
  ) : Query.Data

  /**
   * __typename is selected so that fragment spreads on this object can be resolved.
   * listingSubTypeFragment is non-null because its spread is unconditional.
   * personalizedPaymentFragment and buyAbilityFragment are nullable because their spreads depend
   * on include flags. For example, with includePersonalizedPaymentData false and
   * includeBuyAbilityData true, only personalizedPaymentFragment is null. country is selected
   * directly on the property as well as through the fragments.
   */
  public data class Property(
    public val __typename: String,
    public val country: CountryCode?,
    public val personalizedPaymentFragment: PersonalizedPaymentFragment?,
    public val listingSubTypeFragment: ListingSubTypeFragment,
    public val buyAbilityFragment: BuyAbilityFragment?,
  )

  /**
   * This is the aliased second copy of property. Its only spread is unconditional, so
   * hdpRefiModuleFragment is always present whenever this object itself is non-null. The
   * includeZhlData flag controls the whole object, not the fragment.
   */
  public data class RefiEstimate(
    public val __typename: String,
    public val hdpRefiModuleFragment: HdpRefiModuleFragment,
  )
}
