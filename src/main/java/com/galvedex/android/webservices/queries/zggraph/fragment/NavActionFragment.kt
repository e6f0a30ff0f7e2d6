/*
 * Holds a parsed NavActionFragment as immutable data classes. There is a top-level __typename and
 * analyticsTag, one nullable property per type branch, and nested classes for the URL experience
 * and clickstream metadata objects. NavActionFragmentImpl_ResponseAdapter builds and writes these
 * classes. Its fromJson forces the non-nullable properties with !!, so a response missing one of
 * them fails to parse instead of yielding null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

/**
 * What a ZHL button does when tapped. Exactly the branches whose type condition matches the typename are set; the others stay null.
 */
data class NavActionFragment(
  val __typename: String,
  val analyticsTag: String?,
  val onZHLUrlNavAction: OnZHLUrlNavAction?,
  val onZHLBuyingPowerIngressNavAction: OnZHLBuyingPowerIngressNavAction?,
  val onZHLBuyingPowerDetailNavAction: OnZHLBuyingPowerDetailNavAction?,
  val onZHLBuyingPowerInputCollectionNavAction: OnZHLBuyingPowerInputCollectionNavAction?,
  val onZHLBuyingPowerSaveNavAction: OnZHLBuyingPowerSaveNavAction?,
  val onZHLBuyingPowerSaveAndDetailNavAction: OnZHLBuyingPowerSaveAndDetailNavAction?,
  val onZHLTooltipNavAction: OnZHLTooltipNavAction?,
  val onZHLBuyingPowerOutcomeNavAction: OnZHLBuyingPowerOutcomeNavAction?,
  val onZHLBuyingPowerSaveThenOutcomeNavAction: OnZHLBuyingPowerSaveThenOutcomeNavAction?,
  val onZHLClickstreamEnabledNavAction: OnZHLClickstreamEnabledNavAction?,
  val onZHLDismissNavAction: OnZHLDismissNavAction?,
  val onZHLHomeLoansTabNavAction: OnZHLHomeLoansTabNavAction?
) : Fragment.Data {
  /**
   * urlExperience is required here, unlike clickstreamMetadata, which may be null.
   */
  data class OnZHLUrlNavAction(
    val urlExperience: UrlExperience,
    val clickstreamMetadata: ClickstreamMetadata?
  )

  /**
   * Its three branches are chosen by this nested object's own __typename, which is separate from
   * the enclosing action's typename.
   */
  data class UrlExperience(
    val __typename: String,
    val onZHLUrlNavWebViewExperience: OnZHLUrlNavWebViewExperience?,
    val onZHLUrlNavInAppBrowserExperience: OnZHLUrlNavInAppBrowserExperience?,
    val onZHLUrlNavSystemBrowserExperience: OnZHLUrlNavSystemBrowserExperience?
  )

  data class OnZHLUrlNavWebViewExperience(
    val ctaUrl: String?
  )

  data class OnZHLUrlNavInAppBrowserExperience(
    val ctaUrl: String?
  )

  /**
   * Both fields are required here, while the web-view and in-app browser variants allow a null
   * ctaUrl.
   */
  data class OnZHLUrlNavSystemBrowserExperience(
    val ctaUrl: String,
    val authAssuranceLevel: ZHLAuthAssuranceLevel
  )

  /**
   * ClickstreamMetadata, ClickstreamMetadata2 and ClickstreamMetadata3 have the same shape but
   * stay separate types, one per enclosing branch. ClickstreamMetadata1 instead carries an inline
   * Propensity branch.
   */
  data class ClickstreamMetadata(
    val __typename: String,
    val clickstreamMetadataFragment: ClickstreamMetadataFragment
  )

  data class OnZHLBuyingPowerIngressNavAction(
    val analyticsTag: String?,
    val clickstreamMetadata: ClickstreamMetadata1?
  )

  data class ClickstreamMetadata1(
    val __typename: String,
    val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata?
  )

  /**
   * The score is a nullable Double, null when the key is missing or holds JSON null.
   */
  data class OnPropensityClickstreamMetadata(
    val analyticsTag: String?,
    val likelyPreapprovalPropensityScore: Double?
  )

  data class OnZHLBuyingPowerDetailNavAction(
    val analyticsTag: String?
  )

  data class OnZHLBuyingPowerInputCollectionNavAction(
    val analyticsTag: String?
  )

  data class OnZHLBuyingPowerSaveNavAction(
    val analyticsTag: String?
  )

  data class OnZHLBuyingPowerSaveAndDetailNavAction(
    val analyticsTag: String?
  )

  /**
   * Pairs the typename with a TooltipNavActionFragment parsed from the same JSON object as the
   * enclosing action.
   */
  data class OnZHLTooltipNavAction(
    val __typename: String,
    val tooltipNavActionFragment: TooltipNavActionFragment
  )

  data class OnZHLBuyingPowerOutcomeNavAction(
    val analyticsTag: String?
  )

  /**
   * showsFirstTimeEnrollment has three outcomes (null, false, true), and null covers both an
   * absent key and a JSON null.
   */
  data class OnZHLBuyingPowerSaveThenOutcomeNavAction(
    val analyticsTag: String?,
    val showsFirstTimeEnrollment: Boolean?
  )

  data class OnZHLClickstreamEnabledNavAction(
    val clickstreamMetadata: ClickstreamMetadata2?
  )

  data class ClickstreamMetadata2(
    val __typename: String,
    val clickstreamMetadataFragment: ClickstreamMetadataFragment
  )

  data class OnZHLDismissNavAction(
    val analyticsTag: String?
  )

  data class OnZHLHomeLoansTabNavAction(
    val clickstreamMetadata: ClickstreamMetadata3?
  )

  data class ClickstreamMetadata3(
    val __typename: String,
    val clickstreamMetadataFragment: ClickstreamMetadataFragment
  )

}
