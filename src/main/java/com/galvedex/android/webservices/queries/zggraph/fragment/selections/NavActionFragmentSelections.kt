/*
 * Builds the selection tree Apollo uses to read a NavActionFragment result on ZHLNavAction. The
 * root list always selects __typename and analyticsTag, then carries one fragment entry per type
 * condition. Each entry points at a private list declared above it and applies only when the
 * response's __typename equals its single possible type. URL actions nest a second type dispatch
 * for the browser experience. Several actions nest clickstream metadata that either spreads
 * ClickstreamMetadataFragment or selects propensity fields directly.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

/**
 * Selections of `fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } }`.
 */
object NavActionFragmentSelections {
  /**
   * A single ObjectType instance shared by all four clickstreamMetadata fields below. It carries
   * no notNull, so each of those fields is nullable.
   */
  private val clickstreamMetadataType: ObjectType = ObjectType.Builder(name = "ClickstreamMetadata").build()

  private val __onZHLUrlNavWebViewExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "ctaUrl", type = GraphQLString.type).build()
  )

  /**
   * Has the same content as the web view list but is a separate list, so editing one experience's
   * fields leaves the other unchanged.
   */
  private val __onZHLUrlNavInAppBrowserExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "ctaUrl", type = GraphQLString.type).build()
  )

  /**
   * Unlike the other two experiences, ctaUrl is non-null here and authAssuranceLevel is a non-null
   * ZHLAuthAssuranceLevel value. A system browser experience is therefore described as always
   * carrying both.
   */
  private val __onZHLUrlNavSystemBrowserExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "ctaUrl", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "authAssuranceLevel", type = ZHLAuthAssuranceLevel.type.notNull()).build()
  )

  /**
   * Second-level dispatch: the urlExperience object's __typename picks at most one of the three
   * experience fragments, because their single possible types differ. For example,
   * ZHLUrlNavSystemBrowserExperience reads ctaUrl and authAssuranceLevel, while
   * ZHLUrlNavWebViewExperience reads only ctaUrl.
   */
  private val __urlExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZHLUrlNavWebViewExperience", possibleTypes = listOf("ZHLUrlNavWebViewExperience")).selections(__onZHLUrlNavWebViewExperience).build(),
      CompiledFragment.Builder(typeCondition = "ZHLUrlNavInAppBrowserExperience", possibleTypes = listOf("ZHLUrlNavInAppBrowserExperience")).selections(__onZHLUrlNavInAppBrowserExperience).build(),
      CompiledFragment.Builder(typeCondition = "ZHLUrlNavSystemBrowserExperience", possibleTypes = listOf("ZHLUrlNavSystemBrowserExperience")).selections(__onZHLUrlNavSystemBrowserExperience).build()
  )

  /**
   * Metadata body for URL actions. It spreads ClickstreamMetadataFragmentSelections.__root, which
   * applies only when the metadata's __typename is ClickstreamMetadata.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ClickstreamMetadata", possibleTypes = listOf("ClickstreamMetadata")).selections(ClickstreamMetadataFragmentSelections.__root).build()
  )

  /**
   * urlExperience uses ZHLUrlNavExperience.type wrapped in notNull, making it the only non-null
   * object field in this object. clickstreamMetadata uses the shared nullable type.
   */
  private val __onZHLUrlNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "urlExperience", type = ZHLUrlNavExperience.type.notNull()).selections(__urlExperience).build(),
      CompiledField.Builder(name = "clickstreamMetadata", type = clickstreamMetadataType).selections(__clickstreamMetadata).build()
  )

  /**
   * Fields read when ingress metadata is a PropensityClickstreamMetadata: a nullable analyticsTag
   * and a nullable Float score. They are selected directly instead of through
   * ClickstreamMetadataFragment.
   */
  private val __onPropensityClickstreamMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "likelyPreapprovalPropensityScore", type = GraphQLFloat.type).build()
  )

  /**
   * Dispatches only on PropensityClickstreamMetadata, so for ingress actions, metadata of type
   * ClickstreamMetadata contributes just __typename.
   */
  private val __clickstreamMetadata1: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "PropensityClickstreamMetadata", possibleTypes = listOf("PropensityClickstreamMetadata")).selections(__onPropensityClickstreamMetadata).build()
  )

  /**
   * Ingress actions select analyticsTag again beside the root's analyticsTag. Both use the same
   * response key, so under GraphQL field merging they read one value.
   */
  private val __onZHLBuyingPowerIngressNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "clickstreamMetadata", type = clickstreamMetadataType).selections(__clickstreamMetadata1).build()
  )

  /**
   * The detail, input collection, save and save-and-detail bodies each select only a nullable
   * analyticsTag, the same field the root already selects.
   */
  private val __onZHLBuyingPowerDetailNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build()
  )

  private val __onZHLBuyingPowerInputCollectionNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build()
  )

  private val __onZHLBuyingPowerSaveNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build()
  )

  private val __onZHLBuyingPowerSaveAndDetailNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build()
  )

  /**
   * Tooltip actions select __typename and then spread TooltipNavActionFragment under a second
   * ZHLTooltipNavAction condition. Those fields apply only when the action's __typename is
   * ZHLTooltipNavAction at both levels.
   */
  private val __onZHLTooltipNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZHLTooltipNavAction", possibleTypes = listOf("ZHLTooltipNavAction")).selections(TooltipNavActionFragmentSelections.__root).build()
  )

  private val __onZHLBuyingPowerOutcomeNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build()
  )

  /**
   * Beyond analyticsTag, the save-then-outcome body adds a nullable Boolean,
   * showsFirstTimeEnrollment.
   */
  private val __onZHLBuyingPowerSaveThenOutcomeNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "showsFirstTimeEnrollment", type = GraphQLBoolean.type).build()
  )

  /**
   * Holds the same two entries as __clickstreamMetadata and __clickstreamMetadata3. The
   * clickstream-enabled action's metadata field points here.
   */
  private val __clickstreamMetadata2: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ClickstreamMetadata", possibleTypes = listOf("ClickstreamMetadata")).selections(ClickstreamMetadataFragmentSelections.__root).build()
  )

  /**
   * Applies only when the action's __typename is ZHLClickstreamEnabledNavAction, the one name in
   * possibleTypes. Its metadata is then read through the ClickstreamMetadataFragment spread.
   */
  private val __onZHLClickstreamEnabledNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "clickstreamMetadata", type = clickstreamMetadataType).selections(__clickstreamMetadata2).build()
  )

  private val __onZHLDismissNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build()
  )

  private val __clickstreamMetadata3: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ClickstreamMetadata", possibleTypes = listOf("ClickstreamMetadata")).selections(ClickstreamMetadataFragmentSelections.__root).build()
  )

  /**
   * Home loans tab actions add only clickstreamMetadata here; their analyticsTag comes from the
   * root selection.
   */
  private val __onZHLHomeLoansTabNavAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "clickstreamMetadata", type = clickstreamMetadataType).selections(__clickstreamMetadata3).build()
  )

  /**
   * Every action reads __typename and analyticsTag, plus each fragment entry whose single possible
   * type equals its __typename. For example, a ZHLDismissNavAction reads just those two fields,
   * while a ZHLUrlNavAction also reads urlExperience and clickstreamMetadata. An action matching
   * no entry gets only the two root fields.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "analyticsTag", type = GraphQLString.type).build(),
      CompiledFragment.Builder(typeCondition = "ZHLUrlNavAction", possibleTypes = listOf("ZHLUrlNavAction")).selections(__onZHLUrlNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerIngressNavAction", possibleTypes = listOf("ZHLBuyingPowerIngressNavAction")).selections(__onZHLBuyingPowerIngressNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerDetailNavAction", possibleTypes = listOf("ZHLBuyingPowerDetailNavAction")).selections(__onZHLBuyingPowerDetailNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerInputCollectionNavAction", possibleTypes = listOf("ZHLBuyingPowerInputCollectionNavAction")).selections(__onZHLBuyingPowerInputCollectionNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerSaveNavAction", possibleTypes = listOf("ZHLBuyingPowerSaveNavAction")).selections(__onZHLBuyingPowerSaveNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerSaveAndDetailNavAction", possibleTypes = listOf("ZHLBuyingPowerSaveAndDetailNavAction")).selections(__onZHLBuyingPowerSaveAndDetailNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLTooltipNavAction", possibleTypes = listOf("ZHLTooltipNavAction")).selections(__onZHLTooltipNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerOutcomeNavAction", possibleTypes = listOf("ZHLBuyingPowerOutcomeNavAction")).selections(__onZHLBuyingPowerOutcomeNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLBuyingPowerSaveThenOutcomeNavAction", possibleTypes = listOf("ZHLBuyingPowerSaveThenOutcomeNavAction")).selections(__onZHLBuyingPowerSaveThenOutcomeNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLClickstreamEnabledNavAction", possibleTypes = listOf("ZHLClickstreamEnabledNavAction")).selections(__onZHLClickstreamEnabledNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLDismissNavAction", possibleTypes = listOf("ZHLDismissNavAction")).selections(__onZHLDismissNavAction).build(),
      CompiledFragment.Builder(typeCondition = "ZHLHomeLoansTabNavAction", possibleTypes = listOf("ZHLHomeLoansTabNavAction")).selections(__onZHLHomeLoansTabNavAction).build()
  )
}
