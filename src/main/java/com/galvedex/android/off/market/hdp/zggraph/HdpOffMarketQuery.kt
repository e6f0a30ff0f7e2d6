/*
 * Describes the single GraphQL read operation "HdpOffMarket" for the Apollo Kotlin runtime, which
 * fetches one property and its module fragments by zpid or ssid. The query class carries the
 * optional variables, and the external variables adapter serializes them. Apollo sends the fixed
 * operation text or its id, then decodes the reply through the response adapter into Data and
 * Property. Three boolean variables switch whole fragments on or off, and the nullable Property
 * fields mirror exactly those switches. Nothing is shared between calls, and every instance is an
 * immutable data class.
 */
package com.galvedex.android.off.market.hdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketQuery_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketQuery_VariablesAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.selections.HdpOffMarketQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment

/**
 * Every variable defaults to Optional.Absent, which leaves it out of the variables JSON so the
 * default declared in the operation text applies. For example, omitting isNativeHomeValue behaves
 * as true, and omitting includeZhlData behaves as false. Wrap a value in Optional.Present to
 * override the default.
 */
data class HdpOffMarketQuery(
  val zpid: Optional<String?> = Optional.Absent,
  val ssid: Optional<String?> = Optional.Absent,
  val isNativeHomeValue: Optional<Boolean?> = Optional.Absent,
  val includeZhlData: Optional<Boolean?> = Optional.Absent,
  val includeWebViewFragment: Optional<Boolean?> = Optional.Absent,
  val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  val includeHighIntentCta: Optional<Boolean?> = Optional.Absent
) : Query<HdpOffMarketQuery.Data> {
  /**
   * This fixed identifier names the operation for Apollo's persisted-query support, so it must
   * stay matched to the text returned by document(); if the query text changes, this id has to
   * change with it.
   */
  override fun id(): String = "03f35ba09cf43534d126861b403f2e631c1d68515aa47f0cb02c1bce14dea6a4"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This is the operation name as written after the query keyword in OPERATION_DOCUMENT, and the
   * two must agree.
   */
  override fun name(): String = "HdpOffMarket"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The separate generated adapter does the writing, so new variables need adding both to the
    // constructor and to that adapter.
    HdpOffMarketQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so Apollo can read the top-level JSON object; the wrapped
   * adapter builds Data, and within it Property, from the response.
   */
  override fun adapter(): Adapter<Data> = HdpOffMarketQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo's normalized cache uses this field tree, rooted at the schema's Query type with the
   * selections from HdpOffMarketQuerySelections. Those selections have to describe the same fields
   * as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(HdpOffMarketQuerySelections.__root)
    .build()

  /**
   * property is null when the server returns no property for the given zpid/ssid pair.
   */
  data class Data(
    val property: Property?
  ) : Query.Data

  data class Property(
    val __typename: String,
    val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    val hdpWebViewModuleFragment: HdpWebViewModuleFragment?,
    val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    val hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment?,
    val hdpRefiModuleFragment: HdpRefiModuleFragment?,
    val misoUpsellDataFragment: MisoUpsellDataFragment
  )

  companion object {
    /**
     * A getter with buildString rebuilds the string on every access rather than storing it once.
     */
    val OPERATION_DOCUMENT: String
      get() = buildString {
      append("query HdpOffMarket(")
      // The ${'$'} template produces a literal dollar sign, so Kotlin does not treat $zpid as
      // string interpolation. zpid is the only variable without a declared default.
      append("${'$'}zpid: ID, ")
      // ssid is sent to the server under the argument name palsId in the property field below.
      append("${'$'}ssid: ID = null , ")
      append("${'$'}isNativeHomeValue: Boolean = true , ")
      append("${'$'}includeZhlData: Boolean = false , ")
      append("${'$'}includeWebViewFragment: Boolean = true , ")
      // This flag and includeHighIntentCta are read only inside AffordabilityEstimateFragment.
      // That fragment is reached only through HdpRefiModuleFragment, so both flags have no effect
      // unless includeZhlData is also true.
      append("${'$'}includePersonalizedMortgageCta: Boolean = false , ")
      append("${'$'}includeHighIntentCta: Boolean = false ")
      // GraphQL rejects a document whose spread fragments are not all defined, so every nested
      // fragment used by the top-level spreads is appended here, such as MediaFragment inside
      // HdpMediaStreamModuleFragment. When editing this text, keep the Property fields, the
      // response adapter and HdpOffMarketQuerySelections in step with it.
      append(") { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpMediaStreamModuleFragment ...HdpWebViewModuleFragment @include(if: ${'$'}includeWebViewFragment) ...HdpDataChipModuleFragment ...HdpOffMarketHomeValueModuleFragment @include(if: ${'$'}isNativeHomeValue) ...HdpRefiModuleFragment @include(if: ${'$'}includeZhlData) ...MisoUpsellDataFragment } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment HdpWebViewModuleFragment on Property { zpid latitude longitude timeZone }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType ...BathroomFragment }  fragment HdpOffMarketHomeValueModuleFragment on Property { zpid homeType zestimate zestimateLowPercent zestimateHighPercent zestimateMinus30 livingAreaValue listingDataSource bedrooms bathrooms yearBuilt homeValueChartData { name points { x y } } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showTooltip tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: ${'$'}includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: ${'$'}includePersonalizedMortgageCta) personalizedCta(supportedNavActions: [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT]) @include(if: ${'$'}includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink { copy link } } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename ...AffordabilityEstimateFragment } country }  fragment ProductSuiteExposureFragment on ProductSuiteExposure { productSuite { code productComponents exposureDetails { __typename ... on MisoExposureDetails { offerExists entryLink buyboxType } } } }  fragment MisoUpsellDataFragment on Property { zpid zestimate zipcode streetAddress city state homeStatus productSuiteExposure(input: { domain: MISO } ) { __typename ...ProductSuiteExposureFragment } }")
    }
  }
}
