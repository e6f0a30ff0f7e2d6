/*
 * Describes the variable-free read of the buying power summary and the types it parses into. Every
 * label value, whether max price, price or a detail row, comes through one shared label fragment,
 * and every button comes through one shared button fragment. The request text carries every
 * fragment those spreads reach, nested several levels deep. serializeVariables writes nothing, and
 * the adapter builds Data from the reply.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansBuyingPowerModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansBuyingPowerModuleQuerySelections

/**
 * Apollo operation for the buying power summary module of the home loans tab. It has no variables,
 * so every instance asks for the same data; the upsell block is always requested.
 */
class HomeLoansBuyingPowerModuleQuery : Query<HomeLoansBuyingPowerModuleQuery.Data> {
  /**
   * Equality is by runtime class alone, so any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() opens and closes the JSON object around the field reads of the Data adapter.
   */
  override fun adapter(): Adapter<Data> = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(HomeLoansBuyingPowerModuleQuerySelections.__root)
      .build()

  data class Data(
    val buyingPowerSummary: BuyingPowerSummary
  ) : Query.Data

  /**
   * Only maxPrice and upsell are nullable. header, price, footer and both lists are required,
   * though the lists may still be empty.
   */
  data class BuyingPowerSummary(
    val header: String,
    val maxPrice: MaxPrice?,
    val price: Price,
    val footer: String,
    val priceDetails: List<PriceDetail>,
    val ctaButtons: List<CtaButton>,
    val upsell: Upsell?
  )

  /**
   * MaxPrice, Price and PriceDetail have the same shape but stay separate classes, one for each
   * field path.
   */
  data class MaxPrice(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

  data class Price(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

  data class PriceDetail(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment
  )

  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment
  )

  /**
   * Upsell as a whole may be null, but when present its heading, body and button are all required.
   */
  data class Upsell(
    val heading: String,
    val body: String,
    val ctaButton: CtaButton1
  )

  /**
   * Kept apart from CtaButton because it sits under upsell rather than directly under the summary.
   */
  data class CtaButton1(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment
  )

  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "4217bb4b9b67b07c300fb1372fe58448525da7ab3e5592c2366e72b886bce4c5"

    /**
     * BuyingPowerValueLabelFragment reads value twice, under the aliases fullValue and
     * compactValue with sizeFormat FULL and COMPACT, so one label carries both forms.
     * NavActionFragment branches on many concrete action types; one that matches none of its
     * inline fragments yields only __typename and analyticsTag.
     * BuyingPowerBreakdownTooltipFragment spreads the label fragment again.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansBuyingPowerModuleQuery { buyingPowerSummary { header maxPrice { __typename ...BuyingPowerValueLabelFragment } price { __typename ...BuyingPowerValueLabelFragment } footer priceDetails { __typename ...BuyingPowerValueLabelFragment } ctaButtons { __typename ...StandardButtonFragment } upsell { heading body ctaButton { __typename ...StandardButtonFragment } } } }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } sublabel }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }"

    const val OPERATION_NAME: String = "HomeLoansBuyingPowerModuleQuery"
  }
}
