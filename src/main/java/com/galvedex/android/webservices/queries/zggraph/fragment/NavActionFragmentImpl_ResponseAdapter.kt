/*
 * Converts NavActionFragment and its nested types between JSON and the model classes, with one
 * adapter object per model class. Each fromJson first reads an object's plain keys. Where the
 * object carries inline or named fragments, it then rewinds the reader to the object's start and
 * lets a nested adapter read the same object again. Inline branches are chosen by comparing
 * __typename with one type name each; named fragments are read for every typename. Nested objects
 * are read through obj(true), whose buffering makes those rewinds possible. toJson writes plain
 * keys and then lets each non-null branch add its keys to the same already-open object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLAuthAssuranceLevel_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

/**
 * Reads and writes NavActionFragment: `__typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } }`.
 */
object NavActionFragmentImpl_ResponseAdapter {
  /**
   * Root adapter. fromJson reads __typename and analyticsTag in one pass, then runs twelve type
   * checks. Each check that matches rewinds the reader and parses the whole object again with that
   * branch's adapter. The reader passed in must therefore support rewind, as the buffered reader
   * behind obj(true) does.
   */
  object NavActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment> {
    /**
     * Only these two keys are read in the first pass; all branch fields are left to the branch
     * adapters. The positions here are the indices the when below matches on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    /**
     * Returns a NavActionFragment in which only the branches whose type check passed are non-null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment {
      var __typename: String? = null
      var analyticsTag: String? = null
      // selectName gives the RESPONSE_NAMES index of the next key it recognises, so __typename and
      // analyticsTag may appear in either order. Any other result goes to else and ends the pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used because __typename is non-null in the model. analyticsTag below
          // uses the nullable adapter and may stay null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each branch variable starts null and stays null unless its type check passes; that is how
      // unmatched branches end up null in the result.
      var onZHLUrlNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction? = null
      // possibleTypes names one concrete type, so the check is true only when __typename equals
      // that name. The expression holds no include or skip condition, so the variables passed do
      // not change the result. Example: __typename "ZHLUrlNavAction" passes here and fails the
      // other eleven checks.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has read through the object's keys. Rewinding returns to its first key so
        // OnZHLUrlNavAction can find urlExperience and clickstreamMetadata, which the first pass
        // did not collect.
        reader.rewind()
        onZHLUrlNavAction = OnZHLUrlNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerIngressNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction? = null
      // The ingress branch reads its own analyticsTag as well as clickstreamMetadata from the same
      // object after this rewind.
      if (possibleTypes("ZHLBuyingPowerIngressNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerIngressNavAction = OnZHLBuyingPowerIngressNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerDetailNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction? = null
      // The checks are separate ifs, not else-ifs, so all twelve run. Because each names a
      // different single type, at most one passes for a given __typename.
      if (possibleTypes("ZHLBuyingPowerDetailNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerDetailNavAction = OnZHLBuyingPowerDetailNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerInputCollectionNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction? = null
      if (possibleTypes("ZHLBuyingPowerInputCollectionNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerInputCollectionNavAction = OnZHLBuyingPowerInputCollectionNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerSaveNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction? = null
      if (possibleTypes("ZHLBuyingPowerSaveNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveNavAction = OnZHLBuyingPowerSaveNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerSaveAndDetailNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction? = null
      if (possibleTypes("ZHLBuyingPowerSaveAndDetailNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveAndDetailNavAction = OnZHLBuyingPowerSaveAndDetailNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLTooltipNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction? = null
      // For a tooltip action the whole object is handed on; OnZHLTooltipNavAction rewinds once
      // more inside to read TooltipNavActionFragment.
      if (possibleTypes("ZHLTooltipNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLTooltipNavAction = OnZHLTooltipNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerOutcomeNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction? = null
      if (possibleTypes("ZHLBuyingPowerOutcomeNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerOutcomeNavAction = OnZHLBuyingPowerOutcomeNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLBuyingPowerSaveThenOutcomeNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction? = null
      // showsFirstTimeEnrollment is read only on this branch; other typenames never look at that
      // key.
      if (possibleTypes("ZHLBuyingPowerSaveThenOutcomeNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveThenOutcomeNavAction = OnZHLBuyingPowerSaveThenOutcomeNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLClickstreamEnabledNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction? = null
      if (possibleTypes("ZHLClickstreamEnabledNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLClickstreamEnabledNavAction = OnZHLClickstreamEnabledNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLDismissNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction? = null
      if (possibleTypes("ZHLDismissNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLDismissNavAction = OnZHLDismissNavAction.fromJson(reader, customScalarAdapters)
      }
      var onZHLHomeLoansTabNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction? = null
      // This is the last check. If __typename names a type outside all twelve, every branch stays
      // null and only __typename and analyticsTag are filled.
      if (possibleTypes("ZHLHomeLoansTabNavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLHomeLoansTabNavAction = OnZHLHomeLoansTabNavAction.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws a NullPointerException when the object had no __typename key. Every
      // other value passes through as read, with null for branches that did not match.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment(
        __typename = __typename!!,
        analyticsTag = analyticsTag,
        onZHLUrlNavAction = onZHLUrlNavAction,
        onZHLBuyingPowerIngressNavAction = onZHLBuyingPowerIngressNavAction,
        onZHLBuyingPowerDetailNavAction = onZHLBuyingPowerDetailNavAction,
        onZHLBuyingPowerInputCollectionNavAction = onZHLBuyingPowerInputCollectionNavAction,
        onZHLBuyingPowerSaveNavAction = onZHLBuyingPowerSaveNavAction,
        onZHLBuyingPowerSaveAndDetailNavAction = onZHLBuyingPowerSaveAndDetailNavAction,
        onZHLTooltipNavAction = onZHLTooltipNavAction,
        onZHLBuyingPowerOutcomeNavAction = onZHLBuyingPowerOutcomeNavAction,
        onZHLBuyingPowerSaveThenOutcomeNavAction = onZHLBuyingPowerSaveThenOutcomeNavAction,
        onZHLClickstreamEnabledNavAction = onZHLClickstreamEnabledNavAction,
        onZHLDismissNavAction = onZHLDismissNavAction,
        onZHLHomeLoansTabNavAction = onZHLHomeLoansTabNavAction
      )
    }

    /**
     * Writes keys only, with no beginObject or endObject here, so the caller must already have
     * opened the object; the obj() wrappers do this for nested fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // analyticsTag is always written, as JSON null when unset, so the output always carries both
      // top-level names.
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      // Each non-null branch adds its own keys to the same object, and branches left null write
      // nothing. After a fromJson, at most one of these twelve lines writes.
      value.onZHLUrlNavAction?.let { OnZHLUrlNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerIngressNavAction?.let { OnZHLBuyingPowerIngressNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerDetailNavAction?.let { OnZHLBuyingPowerDetailNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerInputCollectionNavAction?.let { OnZHLBuyingPowerInputCollectionNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerSaveNavAction?.let { OnZHLBuyingPowerSaveNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerSaveAndDetailNavAction?.let { OnZHLBuyingPowerSaveAndDetailNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLTooltipNavAction?.let { OnZHLTooltipNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerOutcomeNavAction?.let { OnZHLBuyingPowerOutcomeNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLBuyingPowerSaveThenOutcomeNavAction?.let { OnZHLBuyingPowerSaveThenOutcomeNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLClickstreamEnabledNavAction?.let { OnZHLClickstreamEnabledNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLDismissNavAction?.let { OnZHLDismissNavAction.toJson(writer, customScalarAdapters, it) }
      value.onZHLHomeLoansTabNavAction?.let { OnZHLHomeLoansTabNavAction.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the ZHLUrlNavAction branch from the rewound object: urlExperience is required and
   * clickstreamMetadata is optional.
   */
  object OnZHLUrlNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("urlExperience", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction {
      var urlExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience? = null
      var clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so UrlExperience.fromJson can rewind it. There is
          // no nullable() wrapper, matching the non-null model property.
          0 -> urlExperience = UrlExperience.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before the buffered object adapter is reached;
          // otherwise ClickstreamMetadata parses the object.
          1 -> clickstreamMetadata = ClickstreamMetadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // urlExperience!! throws when the key was absent, even though the branch type matched.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction(
        urlExperience = urlExperience!!,
        clickstreamMetadata = clickstreamMetadata
      )
    }

    /**
     * On write, obj(true) opens and closes each nested object around the inner adapter, whose
     * toJson writes keys but no braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction) {
      writer.name("urlExperience")
      UrlExperience.obj(true).toJson(writer, customScalarAdapters, value.urlExperience)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Same two-step pattern one level down: read this object's __typename, then rewind for whichever
   * of the three experience branches matches it. Example: __typename
   * "ZHLUrlNavInAppBrowserExperience" sets only onZHLUrlNavInAppBrowserExperience, with ctaUrl as
   * read or null.
   */
  object UrlExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onZHLUrlNavWebViewExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience? = null
      // This check uses the nested object's __typename, not the action's.
      if (possibleTypes("ZHLUrlNavWebViewExperience").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding is possible here because OnZHLUrlNavAction read this object through obj(true).
        reader.rewind()
        onZHLUrlNavWebViewExperience = OnZHLUrlNavWebViewExperience.fromJson(reader, customScalarAdapters)
      }
      var onZHLUrlNavInAppBrowserExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience? = null
      if (possibleTypes("ZHLUrlNavInAppBrowserExperience").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLUrlNavInAppBrowserExperience = OnZHLUrlNavInAppBrowserExperience.fromJson(reader, customScalarAdapters)
      }
      var onZHLUrlNavSystemBrowserExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience? = null
      // Only this branch has required fields. If it matches and ctaUrl or authAssuranceLevel is
      // missing, its fromJson throws and the whole parse fails.
      if (possibleTypes("ZHLUrlNavSystemBrowserExperience").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLUrlNavSystemBrowserExperience = OnZHLUrlNavSystemBrowserExperience.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws when the nested object lacked __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience(
        __typename = __typename!!,
        onZHLUrlNavWebViewExperience = onZHLUrlNavWebViewExperience,
        onZHLUrlNavInAppBrowserExperience = onZHLUrlNavInAppBrowserExperience,
        onZHLUrlNavSystemBrowserExperience = onZHLUrlNavSystemBrowserExperience
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the keys of whichever experience branch is set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped. After a parse, only the matched branch's ctaUrl (plus
      // authAssuranceLevel for the system browser) follows __typename.
      value.onZHLUrlNavWebViewExperience?.let { OnZHLUrlNavWebViewExperience.toJson(writer, customScalarAdapters, it) }
      value.onZHLUrlNavInAppBrowserExperience?.let { OnZHLUrlNavInAppBrowserExperience.toJson(writer, customScalarAdapters, it) }
      value.onZHLUrlNavSystemBrowserExperience?.let { OnZHLUrlNavSystemBrowserExperience.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the optional ctaUrl of a web-view experience; a missing key and a JSON null both give
   * null.
   */
  object OnZHLUrlNavWebViewExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience {
      var ctaUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience(
        ctaUrl = ctaUrl
      )
    }

    /**
     * Writes ctaUrl even when it is null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience) {
      writer.name("ctaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }

  /**
   * Same shape as the web-view adapter but builds a distinct model type, so the two branches stay
   * apart even though both hold only ctaUrl.
   */
  object OnZHLUrlNavInAppBrowserExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience {
      var ctaUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience(
        ctaUrl = ctaUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience) {
      writer.name("ctaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }

  /**
   * Both fields are required: the non-null StringAdapter and the enum adapter read them, and the
   * !! below fails when either key is absent.
   */
  object OnZHLUrlNavSystemBrowserExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "authAssuranceLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience {
      var ctaUrl: String? = null
      var authAssuranceLevel: ZHLAuthAssuranceLevel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // ZHLAuthAssuranceLevel_ResponseAdapter turns the JSON value into the
          // ZHLAuthAssuranceLevel enum; toJson below writes it back with the same adapter.
          1 -> authAssuranceLevel = ZHLAuthAssuranceLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run in argument order, so a missing ctaUrl throws before authAssuranceLevel
      // is checked.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience(
        ctaUrl = ctaUrl!!,
        authAssuranceLevel = authAssuranceLevel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("authAssuranceLevel")
      ZHLAuthAssuranceLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.authAssuranceLevel)
    }
  }

  /**
   * Reads clickstream metadata that spreads ClickstreamMetadataFragment with no type condition.
   * After taking __typename, it always rewinds and parses the same object with the fragment
   * adapter, whatever the typename.
   */
  object ClickstreamMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the loop consumed the object. It works because OnZHLUrlNavAction read this
      // field through obj(true).
      reader.rewind()
      val clickstreamMetadataFragment = ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata(
        __typename = __typename!!,
        clickstreamMetadataFragment = clickstreamMetadataFragment
      )
    }

    /**
     * The fragment adapter writes its keys into the object that obj(true) opened, right after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.clickstreamMetadataFragment)
    }
  }

  /**
   * Reads the buying-power ingress branch. Its analyticsTag comes from the same object as the
   * top-level one, and its optional clickstream metadata is parsed through ClickstreamMetadata1.
   */
  object OnZHLBuyingPowerIngressNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction {
      var analyticsTag: String? = null
      var clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the URL action, this field selects an inline Propensity branch rather than the
          // named fragment, so it uses ClickstreamMetadata1.
          1 -> clickstreamMetadata = ClickstreamMetadata1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction(
        analyticsTag = analyticsTag,
        clickstreamMetadata = clickstreamMetadata
      )
    }

    /**
     * Writes both names every time; a null clickstreamMetadata becomes JSON null through
     * nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata1.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Reads __typename, then rewinds into OnPropensityClickstreamMetadata only when it equals
   * PropensityClickstreamMetadata. For any other type the result holds __typename and a null
   * branch, and no rewind happens.
   */
  object ClickstreamMetadata1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onPropensityClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata? = null
      if (possibleTypes("PropensityClickstreamMetadata").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPropensityClickstreamMetadata = OnPropensityClickstreamMetadata.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1(
        __typename = __typename!!,
        onPropensityClickstreamMetadata = onPropensityClickstreamMetadata
      )
    }

    /**
     * Writes the Propensity keys after __typename only when that branch is set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPropensityClickstreamMetadata?.let { OnPropensityClickstreamMetadata.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads analyticsTag and the propensity score. NullableDoubleAdapter reads a JSON number as a
   * Double, so an integer such as 1 becomes 1.0, and a JSON null or a missing key gives null.
   */
  object OnPropensityClickstreamMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "likelyPreapprovalPropensityScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata {
      var analyticsTag: String? = null
      var likelyPreapprovalPropensityScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> likelyPreapprovalPropensityScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata(
        analyticsTag = analyticsTag,
        likelyPreapprovalPropensityScore = likelyPreapprovalPropensityScore
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("likelyPreapprovalPropensityScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.likelyPreapprovalPropensityScore)
    }
  }

  /**
   * This is one of six branches that hold only analyticsTag: detail, input collection, save,
   * save-and-detail, outcome and dismiss. Each reads that key from the object NavActionFragment
   * already read, so its value equals the top-level analyticsTag.
   */
  object OnZHLBuyingPowerDetailNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction {
      var analyticsTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction(
        analyticsTag = analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Like the detail adapter, it makes the input-collection branch non-null exactly when __typename
   * matches, carrying the same analyticsTag.
   */
  object OnZHLBuyingPowerInputCollectionNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction {
      var analyticsTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction(
        analyticsTag = analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * A JSON null analyticsTag still yields a non-null branch object, whose analyticsTag is null;
   * the object's presence is what records that the type matched.
   */
  object OnZHLBuyingPowerSaveNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction {
      var analyticsTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction(
        analyticsTag = analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * The save-and-detail branch is a separate model type from the save branch, though the data read
   * is identical.
   */
  object OnZHLBuyingPowerSaveAndDetailNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction {
      var analyticsTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction(
        analyticsTag = analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Wraps the named TooltipNavActionFragment: it reads __typename, rewinds, and lets the fragment
   * adapter parse the object. Counting NavActionFragment's pass, the same JSON object is read
   * three times before the tooltip branch is built.
   */
  object OnZHLTooltipNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the second rewind on the same object. The first, in NavActionFragment.fromJson,
      // put the reader at the start for this adapter's loop, which has now consumed the object
      // again.
      reader.rewind()
      val tooltipNavActionFragment = TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction(
        __typename = __typename!!,
        tooltipNavActionFragment = tooltipNavActionFragment
      )
    }

    /**
     * __typename is written here, and the fragment adapter then adds its keys to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.toJson(writer, customScalarAdapters, value.tooltipNavActionFragment)
    }
  }

  /**
   * Outcome branch: analyticsTag only, read as in the other single-field adapters.
   */
  object OnZHLBuyingPowerOutcomeNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction {
      var analyticsTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction(
        analyticsTag = analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Reads analyticsTag and showsFirstTimeEnrollment, both nullable through their Nullable
   * adapters.
   */
  object OnZHLBuyingPowerSaveThenOutcomeNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "showsFirstTimeEnrollment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction {
      var analyticsTag: String? = null
      var showsFirstTimeEnrollment: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showsFirstTimeEnrollment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction(
        analyticsTag = analyticsTag,
        showsFirstTimeEnrollment = showsFirstTimeEnrollment
      )
    }

    /**
     * Writes both names every time, as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("showsFirstTimeEnrollment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showsFirstTimeEnrollment)
    }
  }

  /**
   * Reads the clickstream-enabled branch, whose only field is optional metadata parsed by
   * ClickstreamMetadata2.
   */
  object OnZHLClickstreamEnabledNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction {
      var clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ClickstreamMetadata2 can rewind into
          // ClickstreamMetadataFragment.
          0 -> clickstreamMetadata = ClickstreamMetadata2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction(
        clickstreamMetadata = clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction) {
      writer.name("clickstreamMetadata")
      ClickstreamMetadata2.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Same logic as ClickstreamMetadata, kept as its own object because it builds the
   * ClickstreamMetadata2 model type.
   */
  object ClickstreamMetadata2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts the buffered metadata object for the fragment adapter.
      reader.rewind()
      val clickstreamMetadataFragment = ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2(
        __typename = __typename!!,
        clickstreamMetadataFragment = clickstreamMetadataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.clickstreamMetadataFragment)
    }
  }

  /**
   * Dismiss branch: analyticsTag only.
   */
  object OnZHLDismissNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction {
      var analyticsTag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction(
        analyticsTag = analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Home-loans-tab branch: its only field is optional clickstream metadata, parsed by
   * ClickstreamMetadata3.
   */
  object OnZHLHomeLoansTabNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction {
      var clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here and a missing key give the same result: a non-null branch whose
          // clickstreamMetadata is null.
          0 -> clickstreamMetadata = ClickstreamMetadata3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction(
        clickstreamMetadata = clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction) {
      writer.name("clickstreamMetadata")
      ClickstreamMetadata3.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Third copy of the metadata adapter, building ClickstreamMetadata3. A change to how
   * ClickstreamMetadataFragment is attached belongs in ClickstreamMetadata, ClickstreamMetadata2
   * and ClickstreamMetadata3 alike.
   */
  object ClickstreamMetadata3 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other two copies, rewinding lets the fragment adapter read the whole object
      // after __typename was taken.
      reader.rewind()
      val clickstreamMetadataFragment = ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3(
        __typename = __typename!!,
        clickstreamMetadataFragment = clickstreamMetadataFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter fill in the rest of the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.clickstreamMetadataFragment)
    }
  }

}
