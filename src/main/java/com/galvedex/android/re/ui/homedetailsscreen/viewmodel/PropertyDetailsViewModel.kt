/*
 * Records analytics when a contact button on the property details screen is used. A JSON contact
 * config is turned into legacy category, action and label values. Separately, the config picks one
 * of a fixed set of clickstream descriptors, chosen by button type and by whether the item is paid
 * new construction. The chosen descriptor builds a Clickstream, and both results go into a single
 * trackEvent call. The V2 entry point only swaps in a label suffixed by display type before
 * joining the same path, and property tags for the clickstream come from the tag manager.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.re.ui.homedetailsscreen.HdpTourCtaV2ButtonFragment
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import kotlinx.coroutines.launch
import org.json.JSONObject

class PropertyDetailsViewModel(
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val propertyTagManager: PropertyTagManagerInterface,
) : ViewModel() {

    companion object {}

    init {
        // Launched in viewModelScope, so the work is tied to this view model's lifetime and the
        // constructor does not wait for the feature flag check.
        viewModelScope.launch {
            propertyTagManager.checkApiFeatureFlag()
        }
    }

    /**
     * Builds the suffixed label and passes it as an override, so only the label differs from the
     * non-V2 path; category, action and clickstream come out the same way. With no analytics
     * object the suffixed label is null, and the fallback lookup is null too.
     */
    fun trackContactCtaV2Analytics(
        contactConfig: JSONObject,
        displayType: HdpTourCtaV2ButtonFragment.DisplayType,
        hdpUrl: String?,
        mappableItem: MappableItem?
    ) {
        val labelWithDisplayTypeSuffix = getContactV2AnalyticsLabel(contactConfig, displayType)
        val legacyContactAnalytics = mapToLegacyContactAnalytics(contactConfig, labelWithDisplayTypeSuffix)

        // continue with flow as normal, overriding legacy analytics with suffixed values
        trackContactCtaAnalytics(contactConfig, hdpUrl, mappableItem, legacyContactAnalytics)
    }

    @JvmOverloads
    fun trackContactCtaAnalytics(
        contactConfig: JSONObject,
        hdpUrl: String?,
        mappableItem: MappableItem?,
        legacyContactAnalyticsOverride: LegacyContactAnalytics? = null,
    ) {
        // A non-null override replaces all three legacy values, not just the label.
        val labelValues = legacyContactAnalyticsOverride ?: mapToLegacyContactAnalytics(contactConfig)

        // Paid new construction uses the builder mapping, which has no OTHER case; every other
        // item uses the agent mapping. An unrecognized button type yields null, and the event is
        // still tracked with a null clickstream.
        val contactAnalytics = if (mappableItem.isPaidNewConstruction()) mapToBuilderContactAnalytics(contactConfig)
        else mapToAgentContactAnalytics(contactConfig)
        // Because of the safe call, property tags are fetched and the clickstream is built only
        // when a descriptor was found.
        val envelopeData = contactAnalytics?.buildClickstream(hdpUrl, mappableItem, getPropertyTags(mappableItem))

        trackContactCtaEvent(reUiAnalytics, mappableItem, labelValues, envelopeData)
    }

    /**
     * Example: label "tour" with EmbeddedTourLeft or EmbeddedTourRight gives "tour-embedded", and
     * any other display type gives "tour-non-embedded". A present analytics object without a label
     * yields an empty string from optString, so the result is just the suffix, such as
     * "-embedded".
     */
    fun getContactV2AnalyticsLabel(
        contactConfig: JSONObject,
        displayType: HdpTourCtaV2ButtonFragment.DisplayType
    ) = contactConfig.optJSONObject("analytics")?.optString("label")?.let { label ->
        val v2Suffix = when (displayType) {
            HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourLeft,
            HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourRight -> "-embedded"
            else -> "-non-embedded"
        }
        "$label$v2Suffix"
    }

    // leverage legacy scheme
    data class LegacyContactAnalytics(
        val category: String?,
        val action: String?,
        val label: String?
    )

    /**
     * With org.json optString, a key missing from a present analytics object becomes an empty
     * string, while a missing analytics object makes all three fields null. trackContactCtaEvent
     * turns both cases into empty strings.
     */
    private fun mapToLegacyContactAnalytics(
        contactConfig: JSONObject,
        labelOverride: String? = null
    ): LegacyContactAnalytics {
        val analytics = contactConfig.optJSONObject("analytics")
        return LegacyContactAnalytics(
            analytics?.optString("category"),
            analytics?.optString("action"),
            labelOverride ?: analytics?.optString("label"),
        )
    }

    /**
     * The private constructor limits descriptors to the nested objects below, each a fixed triple
     * of envelope, trigger and semantic info. Several share envelope or semantic values and differ
     * only in the trigger.
     */
    sealed class ContactAnalytics private constructor(
        private val envelopeInfo: EnvelopeInfo,
        private val clickstreamTriggerInfo: ClickstreamTriggerInfo,
        private val semanticInfo: SemanticInfo
    ) {
        /**
         * Builds a new Clickstream on every call. hdpUrl feeds only the trigger block,
         * mappableItem only the property block and propertyTags only the tag block, while the user
         * block takes no arguments.
         */
        fun buildClickstream(hdpUrl: String?, mappableItem: MappableItem?, propertyTags: List<String>): Clickstream {
            return Clickstream.Builder()
                .envelope(envelopeInfo.block)
                .clickstreamTrigger(clickstreamTriggerInfo.getBlock(hdpUrl))
                .semantic(semanticInfo.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .propertyInformation(PropertyInfo.getBlock(mappableItem))
                .propertyTags(PropertyTagInfo.getBlockFromList(propertyTags))
                .build()
        }

        object CallAgentAnalytics: ContactAnalytics(
            EnvelopeInfo.HOME_DETAILS_CALL_BUTTON,
            ClickstreamTriggerInfo.HOME_DETAILS_CALL_AGENT_BUTTON,
            SemanticInfo.CALL_REQUEST
        )

        object CallBuilderAnalytics: ContactAnalytics(
            EnvelopeInfo.HOME_DETAILS_CALL_BUTTON,
            ClickstreamTriggerInfo.HOME_DETAILS_CALL_BUILDER_BUTTON,
            SemanticInfo.CALL_REQUEST
        )

        object AgentTourAnalytics: ContactAnalytics(
            EnvelopeInfo.TOUR_CTA_BUTTON,
            ClickstreamTriggerInfo.HOME_DETAILS_AGENT_TOUR_BUTTON,
            SemanticInfo.REQUEST_CONTACT_START_TOUR
        )

        object BuilderTourAnalytics: ContactAnalytics(
            EnvelopeInfo.TOUR_CTA_BUTTON,
            ClickstreamTriggerInfo.HOME_DETAILS_BUILDER_TOUR_BUTTON,
            SemanticInfo.REQUEST_CONTACT_START
        )

        object ForeclosureSpecialistAnalytics: ContactAnalytics(
            EnvelopeInfo.GET_MORE_INFO_BUTTON,
            ClickstreamTriggerInfo.GET_MORE_INFO_FORECLOSURE_SPECIALIST,
            SemanticInfo.GET_MORE_INFO
        )

        object AgentDirectoryAnalytics: ContactAnalytics(
            EnvelopeInfo.GET_MORE_INFO_BUTTON,
            ClickstreamTriggerInfo.GET_MORE_INFO_AGENT_DIRECTORY,
            SemanticInfo.GET_MORE_INFO
        )

        object AuctionDetailsAnalytics: ContactAnalytics(
            EnvelopeInfo.GET_AUCTION_DETAILS_BUTTON,
            ClickstreamTriggerInfo.GET_AUCTION_DETAILS,
            SemanticInfo.GET_AUCTION_DETAILS
        )

        object MessageAgentAnalytics: ContactAnalytics(
            EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON,
            ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_AGENT_BUTTON,
            SemanticInfo.REQUEST_CONTACT_START
        )

        object MessageBuilderAnalytics: ContactAnalytics(
            EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON,
            ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_BUILDER_BUTTON,
            SemanticInfo.REQUEST_CONTACT_START
        )
    }

    /**
     * contactButtonType is matched exactly and case-sensitively. A missing key reads as an empty
     * string, which falls into the else branch, logs an error and returns null.
     */
    private fun mapToBuilderContactAnalytics(contactConfig: JSONObject): ContactAnalytics? {
        val buttonType = contactConfig.optString("contactButtonType")
        return when (buttonType) {
            "MESSAGE" -> ContactAnalytics.MessageBuilderAnalytics

            "CALL" -> ContactAnalytics.CallBuilderAnalytics

            "TOUR" -> ContactAnalytics.BuilderTourAnalytics

            else -> {
                ZLog.error("Cannot determine builder contact analytics; contactButtonType of '$buttonType' is unrecognized")
                null
            }
        }
    }

    /**
     * Same as the builder mapping plus OTHER, which delegates to the form variant lookup and can
     * itself return null.
     */
    private fun mapToAgentContactAnalytics(contactConfig: JSONObject): ContactAnalytics? {
        val buttonType = contactConfig.optString("contactButtonType")
        return when (buttonType) {
            "MESSAGE" -> ContactAnalytics.MessageAgentAnalytics

            "CALL" -> ContactAnalytics.CallAgentAnalytics

            "TOUR" -> ContactAnalytics.AgentTourAnalytics

            "OTHER" -> mapToOtherFormVariantAnalytics(contactConfig)

            else -> {
                ZLog.error("Cannot determine agent contact analytics; contactButtonType of '$buttonType' is unrecognized")
                null
            }
        }
    }

    /**
     * Compares formVariant with the values of three OtherButtonVariant entries. An unknown variant
     * is logged as a warning, whereas an unknown button type is logged as an error.
     */
    private fun mapToOtherFormVariantAnalytics(contactConfig: JSONObject): ContactAnalytics? {
        val formVariantValue = contactConfig.optString("formVariant")
        return when (formVariantValue) {
            OtherButtonVariant.FORECLOSURE_FORM_VARIANT.value -> ContactAnalytics.ForeclosureSpecialistAnalytics

            OtherButtonVariant.AGENT_DIRECTORY_FORM_VARIANT.value -> ContactAnalytics.AgentDirectoryAnalytics

            OtherButtonVariant.AUCTION_FORM_VARIANT.value -> ContactAnalytics.AuctionDetailsAnalytics

            else -> {
                ZLog.warn("Unable to determine OTHER formVariant contact analytics; " +
                        "formVariant of '$formVariantValue' is unrecognized")
                null
            }
        }
    }

    private fun getPropertyTags(mappableItem: MappableItem?): List<String> {
        // Null and non-home items get an empty list, so the clickstream tag block is built from no
        // tags.
        if(mappableItem !is HomeMapItem) {
          return emptyList()
        }


        // Looks up the map from getTagsPerProperty by zpid and keeps each entry's tag string; a
        // zpid with no entry gives an empty list.
        val propertyTagsStrings = propertyTagManager.getTagsPerProperty()[mappableItem.zpid]?.map { it.tag }.orEmpty()
        return propertyTagsStrings
    }

    /**
     * Both branches send empty strings in place of null legacy values. The home branch also passes
     * 0 and the custom dimensions from getAnalyticsCustomDimensions(true).
     */
    private fun trackContactCtaEvent(
        reUiAnalytics: REUIAnalyticsInterface,
        mappableItem: MappableItem?,
        legacyContactAnalytics: LegacyContactAnalytics,
        clickstream: Clickstream?
    ) {
        // custom dimensions are only sent for home items
        if (mappableItem is HomeMapItem) {
            reUiAnalytics.trackEvent(
                legacyContactAnalytics.category.orEmpty(),
                legacyContactAnalytics.action.orEmpty(),
                legacyContactAnalytics.label.orEmpty(),
                0,
                mappableItem.getAnalyticsCustomDimensions(true),
                clickstream
            )
        } else {
            reUiAnalytics.trackEvent(
                legacyContactAnalytics.category.orEmpty(),
                legacyContactAnalytics.action.orEmpty(),
                legacyContactAnalytics.label.orEmpty(),
                clickstream
            )
        }
    }
}
