/*
 * Describes one GraphQL read for a property's detail data, pairing the variables a caller supplies
 * with the query text and the typed result that Apollo decodes. A caller builds ForSaleHdpQuery
 * with a zpid and optional flags and hands it to an Apollo client. Apollo calls serializeVariables
 * to write those variables and sends the operation. It then uses adapter() to turn the JSON reply
 * into Data, whose Property and RichMedia each hold fragment objects. The boolean flags drive
 * @include directives in OPERATION_DOCUMENT, which is why the matching members are nullable. Each
 * class compares, hashes and prints itself field by field, so equal variables or equal contents
 * give equal objects.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHdpQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHdpQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHdpQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaCarouselPhotosFragment

/**
 * Only zpid is required, matching the non-null ID! declaration in the document. Each other
 * argument is an Apollo Optional, which tells a variable that is not given (Optional.Absent) apart
 * from one given as null (Optional.Present(null)). By GraphQL rules, a variable the server does
 * not receive takes the default written in OPERATION_DOCUMENT. So an absent includeWebViewFragment
 * behaves as true, and an absent includeZhlData behaves as false.
 */
public class ForSaleHdpQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val includeZhlData: Optional<Boolean?>,
  public val includeWebViewFragment: Optional<Boolean?>,
  public val includePersonalizedMortgageCta: Optional<Boolean?>,
  public val includeHighIntentCta: Optional<Boolean?>,
  public val includeRichMediaCarouselPhotos: Optional<Boolean?>,
) : Query<ForSaleHdpQuery.Data> {
  /**
   * A fixed identifier that Apollo reports as this operation's id. It does not depend on any
   * variable, so every instance returns the same value.
   */
  override fun id(): String = "3216f652f15dd07998e76369505607b33e80795802020f9b1a01177f0e159244"

  /**
   * Returns the shared query text from the companion object rather than building anything per
   * instance.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name declared in the document, which starts with "query ForSaleHdp".
   */
  override fun name(): String = "ForSaleHdp"

  /**
   * Writing the variables is delegated entirely to ForSaleHdpQuery_VariablesAdapter, which
   * receives this query and reads its properties. Adding a constructor parameter therefore also
   * needs that adapter and the document's variable list to change with it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ForSaleHdpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that Apollo reads and writes the result as a JSON
   * object. Decoding order and field handling live in ForSaleHdpQuery_ResponseAdapter.
   */
  override fun adapter(): Adapter<Data> = ForSaleHdpQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response, a field named "data" of the schema's Query type. Its
   * selections come from ForSaleHdpQuerySelections.__root, and Apollo uses this description when
   * it needs the response shape without the adapters, such as for its normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(ForSaleHdpQuerySelections.__root)
      .build()

  /**
   * The identity check is a shortcut only. After it, the query's seven constructor values are
   * compared in declaration order, and the method returns false at the first one that differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // A subclass or any other Query type never equals this one, even if it carries the same
    // values.
    if (other !is ForSaleHdpQuery) {
      return false
    }
    if (this.zpid != other.zpid) {
      return false
    }
    // Optional values compare as Optional objects, not by their effect on the server. So
    // Optional.Absent and Optional.Present(null) for ssid are unequal, and likewise Absent and
    // Present(false) for includeZhlData, although each pair sends the same effective value.
    if (this.ssid != other.ssid) {
      return false
    }
    if (this.includeZhlData != other.includeZhlData) {
      return false
    }
    if (this.includeWebViewFragment != other.includeWebViewFragment) {
      return false
    }
    if (this.includePersonalizedMortgageCta != other.includePersonalizedMortgageCta) {
      return false
    }
    if (this.includeHighIntentCta != other.includeHighIntentCta) {
      return false
    }
    if (this.includeRichMediaCarouselPhotos != other.includeRichMediaCarouselPhotos) {
      return false
    }
    return true
  }

  /**
   * Uses the usual 31-multiplier fold over the same seven values that equals compares, so equal
   * queries always hash equally. Int arithmetic wraps on overflow, which is harmless here.
   */
  override fun hashCode(): Int {
    var __result = 0
    // Worked example: if zpid hashed to 2 and ssid to 3, the result would be 31*0+2 = 2, then
    // 31*2+3 = 65, and each later field multiplies the running total by 31 before adding its own
    // hash.
    __result = 31 * __result + zpid.hashCode()
    __result = 31 * __result + ssid.hashCode()
    __result = 31 * __result + includeZhlData.hashCode()
    __result = 31 * __result + includeWebViewFragment.hashCode()
    __result = 31 * __result + includePersonalizedMortgageCta.hashCode()
    __result = 31 * __result + includeHighIntentCta.hashCode()
    __result = 31 * __result + includeRichMediaCarouselPhotos.hashCode()
    return __result
  }

  /**
   * The properties are first copied into locals with the same names so the string templates below
   * can use short names. The output lists all seven values in declaration order, with Optional
   * values shown through their own toString.
   */
  override fun toString(): String {
    val zpid = this@ForSaleHdpQuery.zpid
    val ssid = this@ForSaleHdpQuery.ssid
    val includeZhlData = this@ForSaleHdpQuery.includeZhlData
    val includeWebViewFragment = this@ForSaleHdpQuery.includeWebViewFragment
    val includePersonalizedMortgageCta = this@ForSaleHdpQuery.includePersonalizedMortgageCta
    val includeHighIntentCta = this@ForSaleHdpQuery.includeHighIntentCta
    val includeRichMediaCarouselPhotos = this@ForSaleHdpQuery.includeRichMediaCarouselPhotos
    return "ForSaleHdpQuery(zpid=$zpid, ssid=$ssid, " +
        "includeZhlData=$includeZhlData, " +
        "includeWebViewFragment=$includeWebViewFragment, " +
        "includePersonalizedMortgageCta=$includePersonalizedMortgageCta, " +
        "includeHighIntentCta=$includeHighIntentCta, " +
        "includeRichMediaCarouselPhotos=$includeRichMediaCarouselPhotos)"
  }

  /**
   * The top-level result. property and richMedia are both nullable. richMedia is only requested
   * when includeRichMediaCarouselPhotos is true, so with that flag off it is expected to be null.
   */
  public class Data(
    public val property: Property?,
    public val richMedia: RichMedia?,
  ) : Query.Data {
    /**
     * Equality is structural over both fields. Two nulls count as equal, so two results that both
     * lack property are equal in that field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      return this.property == other.property &&
          this.richMedia == other.richMedia
    }

    /**
     * Calling hashCode on a null value through Kotlin's nullable extension yields 0. A missing
     * property or richMedia therefore adds 0 at its step instead of throwing.
     */
    override fun hashCode(): Int {
      var __result = 0
      // Worked example: with property null and a richMedia hashing to 7, the result is
      // 31*(31*0+0)+7 = 7.
      __result = 31 * __result + property.hashCode()
      __result = 31 * __result + richMedia.hashCode()
      return __result
    }

    override fun toString(): String {
      val property = this@Data.property
      val richMedia = this@Data.richMedia
      return "Data(property=$property, richMedia=$richMedia)"
    }
  }

  public class Property(
    public val __typename: String,
    public val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    public val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    public val hdpRefiModuleFragment: HdpRefiModuleFragment?,
    public val hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment,
    public val homeInsightModuleFragment: HomeInsightModuleFragment,
    public val hdpDescriptionModuleFragment: HdpDescriptionModuleFragment,
    public val homeMetricsModuleFragment: HomeMetricsModuleFragment,
    public val hdpWebViewModuleFragment: HdpWebViewModuleFragment?,
    public val contactFormRenderDataFragment: ContactFormRenderDataFragment,
    public val listingSubTypeFragment: ListingSubTypeFragment,
  ) {
    /**
     * Returns false at the first mismatch of the && chain, following constructor order from
     * __typename to listingSubTypeFragment.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Property) {
        return false
      }
      // Fragment equality is whatever each fragment type defines. This method only combines the
      // eleven comparisons.
      return this.__typename == other.__typename &&
          this.hdpMediaStreamModuleFragment == other.hdpMediaStreamModuleFragment &&
          this.hdpDataChipModuleFragment == other.hdpDataChipModuleFragment &&
          this.hdpRefiModuleFragment == other.hdpRefiModuleFragment &&
          this.hdpAtAGlanceModuleFragment == other.hdpAtAGlanceModuleFragment &&
          this.homeInsightModuleFragment == other.homeInsightModuleFragment &&
          this.hdpDescriptionModuleFragment == other.hdpDescriptionModuleFragment &&
          this.homeMetricsModuleFragment == other.homeMetricsModuleFragment &&
          this.hdpWebViewModuleFragment == other.hdpWebViewModuleFragment &&
          this.contactFormRenderDataFragment == other.contactFormRenderDataFragment &&
          this.listingSubTypeFragment == other.listingSubTypeFragment
    }

    /**
     * Folds all eleven fields in the same order as equals, keeping hash codes consistent with
     * equality.
     */
    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + hdpMediaStreamModuleFragment.hashCode()
      __result = 31 * __result + hdpDataChipModuleFragment.hashCode()
      // May be null when includeZhlData was false. The nullable hashCode extension then
      // contributes 0, and the same holds for hdpWebViewModuleFragment below.
      __result = 31 * __result + hdpRefiModuleFragment.hashCode()
      __result = 31 * __result + hdpAtAGlanceModuleFragment.hashCode()
      __result = 31 * __result + homeInsightModuleFragment.hashCode()
      __result = 31 * __result + hdpDescriptionModuleFragment.hashCode()
      __result = 31 * __result + homeMetricsModuleFragment.hashCode()
      __result = 31 * __result + hdpWebViewModuleFragment.hashCode()
      __result = 31 * __result + contactFormRenderDataFragment.hashCode()
      __result = 31 * __result + listingSubTypeFragment.hashCode()
      return __result
    }

    /**
     * Lists every field, including the nullable fragments, which print as "null" when they were
     * not requested.
     */
    override fun toString(): String {
      val __typename = this@Property.__typename
      val hdpMediaStreamModuleFragment = this@Property.hdpMediaStreamModuleFragment
      val hdpDataChipModuleFragment = this@Property.hdpDataChipModuleFragment
      val hdpRefiModuleFragment = this@Property.hdpRefiModuleFragment
      val hdpAtAGlanceModuleFragment = this@Property.hdpAtAGlanceModuleFragment
      val homeInsightModuleFragment = this@Property.homeInsightModuleFragment
      val hdpDescriptionModuleFragment = this@Property.hdpDescriptionModuleFragment
      val homeMetricsModuleFragment = this@Property.homeMetricsModuleFragment
      val hdpWebViewModuleFragment = this@Property.hdpWebViewModuleFragment
      val contactFormRenderDataFragment = this@Property.contactFormRenderDataFragment
      val listingSubTypeFragment = this@Property.listingSubTypeFragment
      return "Property(__typename=$__typename, " +
          "hdpMediaStreamModuleFragment=$hdpMediaStreamModuleFragment, " +
          "hdpDataChipModuleFragment=$hdpDataChipModuleFragment, " +
          "hdpRefiModuleFragment=$hdpRefiModuleFragment, " +
          "hdpAtAGlanceModuleFragment=$hdpAtAGlanceModuleFragment, " +
          "homeInsightModuleFragment=$homeInsightModuleFragment, " +
          "hdpDescriptionModuleFragment=$hdpDescriptionModuleFragment, " +
          "homeMetricsModuleFragment=$homeMetricsModuleFragment, " +
          "hdpWebViewModuleFragment=$hdpWebViewModuleFragment, " +
          "contactFormRenderDataFragment=$contactFormRenderDataFragment, " +
          "listingSubTypeFragment=$listingSubTypeFragment)"
    }
  }

  public class RichMedia(
    public val __typename: String,
    public val richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment,
  ) {
    /**
     * Structural comparison of the two fields, matching how Property and Data compare themselves.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RichMedia) {
        return false
      }
      return this.__typename == other.__typename &&
          this.richMediaCarouselPhotosFragment == other.richMediaCarouselPhotosFragment
    }

    /**
     * Same 31-based fold as the other classes, over __typename and then the carousel fragment.
     */
    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + richMediaCarouselPhotosFragment.hashCode()
      return __result
    }

    /**
     * Prints both fields in constructor order.
     */
    override fun toString(): String {
      val __typename = this@RichMedia.__typename
      val richMediaCarouselPhotosFragment = this@RichMedia.richMediaCarouselPhotosFragment
      return "RichMedia(__typename=$__typename, " +
          "richMediaCarouselPhotosFragment=$richMediaCarouselPhotosFragment)"
    }
  }

  /**
   * Holds the query text shared by every instance, since the text does not depend on any variable
   * value.
   */
  public companion object {
    /**
     * A getter property. ${'$'} inserts a literal dollar sign, because a bare $ would start a
     * Kotlin string template, and \$zpid in the richMedia call does the same. The variables here
     * carry server defaults: ssid defaults to null, includeWebViewFragment to true and the other
     * flags to false. The property field passes ssid as palsId, and ContactFormRenderDataFragment
     * reuses $zpid. includePersonalizedMortgageCta and includeHighIntentCta only affect fields
     * nested in AffordabilityEstimateFragment, reached through HdpRefiModuleFragment. Those two
     * flags therefore change the reply only when includeZhlData is also true.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ForSaleHdp(${'$'}zpid: ID!, ${'$'}ssid: ID = null ," +
        " ${'$'}includeZhlData: Boolean = false , ${'$'}includeWebViewFragment: Boolean = true ," +
        " ${'$'}includePersonalizedMortgageCta: Boolean = false , ${'$'}includeHighIntentCta:" +
        " Boolean = false , ${'$'}includeRichMediaCarouselPhotos: Boolean = false ) { property(zpid:" +
        " ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpMediaStreamModuleFragment" +
        " ...HdpDataChipModuleFragment ...HdpRefiModuleFragment @include(if: ${'$'}includeZhlData)" +
        " ...HdpAtAGlanceModuleFragment ...HomeInsightModuleFragment" +
        " ...HdpDescriptionModuleFragment ...HomeMetricsModuleFragment" +
        " ...HdpWebViewModuleFragment @include(if: ${'$'}includeWebViewFragment)" +
        " ...ContactFormRenderDataFragment ...ListingSubTypeFragment } richMedia(zpid: \$zpid)" +
        " @include(if: ${'$'}includeRichMediaCarouselPhotos) { __typename" +
        " ...RichMediaCarouselPhotosFragment } }  fragment MediaFragment on Property {" +
        " hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes:" +
        " photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on" +
        " Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour {" +
        " viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan"  +
        " { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx" +
        " { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property {" +
        " formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus }" +
        " attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property" +
        " { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment"  +
        " ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316," +
        " height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment" +
        " AddressFragment on Property { address { streetAddress city state zipcode } }  fragment" +
        " ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue" +
        " abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel"  +
        " { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts" +
        " { bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter" +
        " bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename" +
        " ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment }" +
        " quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename" +
        " ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location"  +
        " { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType" +
        " newConstructionType ...BathroomFragment }  fragment ClickstreamMetadataFragment on" +
        " ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag" +
        " likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on" +
        " BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on" +
        " BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue:" +
        " value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment }"  +
        " sublabel }  fragment BuyingPowerBreakdownTooltipFragment on" +
        " BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename" +
        " ...BuyingPowerValueLabelFragment } breakdownItems { __typename ..." +
        "BuyingPowerValueLabelFragment } disclaimer }  fragment" +
        " ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }"  +
        "  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on" +
        " BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on"  +
        " ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment" +
        " TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment"  +
        " } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on" +
        " ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl }"  +
        " ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience"  +
        " { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename" +
        " ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag" +
        " clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag"  +
        " likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag"  +
        " } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on" +
        " ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction"  +
        " { analyticsTag } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment }"  +
        " ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on" +
        " ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on" +
        " ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename" +
        " ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on" +
        " ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment"  +
        " } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon"  +
        " navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment"  +
        " on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showTooltip"  +
        " tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if:"  +
        " ${'$'}includePersonalizedMortgageCta) personalizedCtaCopyText @include(if:" +
        " ${'$'}includePersonalizedMortgageCta) personalizedCta(supportedNavActions:" +
        " [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT]) @include(if: ${'$'}includeHighIntentCta)"  +
        " { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment" +
        " trialName treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink"  +
        " { copy link } } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore {" +
        " creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan {"  +
        " loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent }" +
        " }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate {" +
        " __typename ...AffordabilityEstimateFragment } country }  fragment" +
        " HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits" +
        " monthlyHoaFee resoFacts { yearBuilt pricePerSquareFoot propertySubType homeType"  +
        " yearBuilt } }  fragment HomeInsightModuleFragment on Property { homeInsights {" +
        " insights { phrases modelId treatmentId } } }  fragment HdpDescriptionModuleFragment on" +
        " Property { description }  fragment HomeMetricsModuleFragment on Property {" +
        " timeOnZillow daysOnZillow favoriteCount pageViewCount resoFacts { offerReviewDate } }"  +
        "  fragment HdpWebViewModuleFragment on Property { zpid latitude longitude timeZone }"  +
        "  fragment ContactFormRenderDataFragment on Property { contactFormRenderData(zpid:" +
        " ${'$'}zpid, platform: ANDROID_APP) { data } }  fragment ListingSubTypeFragment on" +
        " Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure" +
        " is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment" +
        " HighResPhotographerFragment on RichMedia { photographers { highResPhotos { name photoUrl"  +
        " websiteUrl } } }  fragment RichMediaCarouselPhotosFragment on RichMedia { __typename"  +
        " carouselPhotos(aspectRatio: Original) { highRes { alt id mixedSources { jpeg { url width }"  +
        " } } mls { id url } } ...HighResPhotographerFragment }"
  }
}
