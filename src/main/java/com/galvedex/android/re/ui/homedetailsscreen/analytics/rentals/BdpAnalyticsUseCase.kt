package com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.ui.OnUdpCostsAndFeesImpression
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ShareHomeInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.share.viewmodel.ShareViewModel
import com.galvedex.android.util.ZLog
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo

/**
 * Turns building-detail-page interactions into analytics calls. Most public methods combine a
 * custom-dimension map from the mappable item and a clickstream building block from the property
 * domain. The methods keep no state of their own between calls, and every input may be null.
 */
@StabilityInferred(parameters = 0)
class BdpAnalyticsUseCase(
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val analyticsRepository: AnalyticsRepository,
    private val buildingInfoLiteBuilder: BuildingInfoLiteBuilder,
    private val oneTimeEventTracker: OneTimeEventTracker
) {
    /**
     * Both helpers return null rather than throwing when the item is not a building or the
     * building part is not loaded. The page view is therefore still reported, just without
     * dimensions or building block.
     */
    fun trackBdpPageView(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        reUiAnalytics.trackBDPPageView(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
        // The second analytics interface is notified only after the first has been sent. The
        // unit-viewer page view below skips this notification entirely.
        zillowAnalytics.notifyComscoreBDPPageView()
    }

    fun track3dTourClickEvent(
        presenters: List<MediaPresenter>,
        presenterType: MediaPresenter.MediaPresenterType,
        index: Int,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        // This is false when the property domain is null, when its building part is loading,
        // failed or absent, or when the building is not mixed use.
        val crossSellFlowOn = propertyDomain?.buildingDomain()?.isMixedUse ?: false
        when (presenterType) {
            MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW -> {
                // The total counts only presenters of the clicked type. For example, with five
                // presenters of which three are this web-view type and index 2, the label is
                // "tour: bdp, position: 2, total: 3". The index is passed through as given.
                reUiAnalytics.trackClickZillow3DTourPresenter(
                    "tour: bdp, position: $index, total: ${presenters.count { it.type == presenterType }}",
                    getBuildingCustomDimensions(mappableItem, propertyDomain),
                    crossSellFlowOn
                )
            }
            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE -> {
                reUiAnalytics.trackClickThirdParty3dTour(
                    getBuildingCustomDimensions(mappableItem, propertyDomain),
                    crossSellFlowOn
                )
            }
            MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE -> {
                reUiAnalytics.trackClickThirdParty3dTourExternal(
                    getBuildingCustomDimensions(mappableItem, propertyDomain),
                    crossSellFlowOn
                )
            }
            else -> {
                // Any other presenter type sends no event and only logs, so a new tour type must
                // get its own branch here to be tracked.
                ZLog.error("Invalid BDP media presenter type for 3D tour click event")
            }
        }
    }

    fun trackBdpUnitPageView(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        // This takes the same inputs as the building page view but reports the unit-viewer page.
        reUiAnalytics.trackUnitViewerBDPPageView(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
    }

    fun trackUdpCostsAndFeesUnitSelectEvent(propertyDomain: PropertyDomain?) {
        // If the builder yields null, for example with no building info, nothing is tracked and
        // nothing is logged.
        buildingInfoLiteBuilder.build(propertyDomain)?.let { buildingInfoLite ->
            analyticsRepository.track(
                udpCostsAndFeesUnitSelectModel.copy(
                    contextualSchemaBlocks = ContextualSchemaBlocks(
                        buildingInfoLite = buildingInfoLite
                    )
                )
            )
        }
    }

    fun trackUdpCostsAndFeesImpressionEvent(propertyDomain: PropertyDomain?) {
        // The one-time tracker decides whether this impression may be handled, so repeated calls
        // return here without tracking. The gate is checked before the building info is built, so
        // a call that passes the gate but has no building info sends nothing.
        if (!oneTimeEventTracker.shouldHandleEvent(OnUdpCostsAndFeesImpression)) {
            return
        }

        buildingInfoLiteBuilder.build(propertyDomain)?.let { buildingInfoLite ->
            analyticsRepository.track(
                udpCostsAndFeesImpressionModel.copy(
                    contextualSchemaBlocks = ContextualSchemaBlocks(
                        buildingInfoLite = buildingInfoLite
                    )
                )
            )
        }
    }

    fun trackBdpMapView(
        mappableItem: MappableItem?
    ) {
        // Only the mappable item is forwarded, and no building block or instant-tour dimension is
        // added.
        reUiAnalytics.trackBDPNeighborhoodAmenity(mappableItem)
    }

    fun trackBdpShareOpenEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        // This takes the same two inputs as the page view. The trailing flag is passed as false on
        // every call from here.
        reUiAnalytics.trackShareOpenBDP(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            false
        )
    }

    fun trackBdpShareCompleteEvent(
        app: String?,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        activity: Activity
    ) {
        // A null app name sends no share-complete event at all.
        app?.let {
            // This matches a case-insensitive substring against three share-app identifiers. An
            // app string containing any of them picks the email trigger, and every other app,
            // including an empty string, picks the link trigger.
            val rentalTriggerInfo = if (isSharingMethodEmail(app)) {
                ClickstreamTriggerInfo.RENTAL_BDP_SHARE_EMAIL_COMPLETE
            } else {
                ClickstreamTriggerInfo.RENTAL_BDP_SHARE_LINK_COMPLETE
            }

            // The model is built as a new lane from the share envelope, trigger, semantic and
            // building blocks plus the item's property tags. The share-home block derived from the
            // app name is then added by copy.
            val clickstreamModel = ClickstreamUtil.getNewLane(
                envelope = EnvelopeInfo.RENTAL_BDP_SHARE_COMPLETE_ACTION.block,
                trigger = rentalTriggerInfo.getBlock(null),
                semantic = SemanticInfo.RENTAL_BDP_SHARE_HOME_COMPLETE.getBlock(),
                building = getClickStreamBuildingInfoBlock(propertyDomain),
                propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem)
            ).copy(shareHome = ShareHomeInfo.getBlock(it))

            // The dimension map is converted to a read-only map, and it is null when the item is
            // not a building.
            reUiAnalytics.trackShareApps(
                app,
                getBuildingCustomDimensions(mappableItem, propertyDomain)?.toMap(),
                clickstreamModel,
                activity,
                null
            )
        }
    }

    fun trackPpcLinkClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        reUiAnalytics.trackPpcLinkBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
    }

    fun trackMessageClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        // The referral URL is passed through unchanged and may be null.
        reUiAnalytics.trackMessageBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            referralUrl
        )
    }

    fun trackAskQuestionWebClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        // Unlike the other click events, this sends the mappable item itself in place of a
        // referral URL.
        reUiAnalytics.trackAskQuestionInlineBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            mappableItem,
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
    }

    fun trackTourClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        reUiAnalytics.trackTourBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            referralUrl
        )
    }

    fun trackInstantTourClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        reUiAnalytics.trackInstantTourBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            referralUrl
        )
    }

    fun trackInstantTourRescheduleClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        reUiAnalytics.trackInstantTourRescheduleBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            referralUrl
        )
    }

    fun trackRequestToApplyClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        // No clickstream building block is sent here. The property domain only affects the
        // instant-tour dimension inside the custom dimensions.
        reUiAnalytics.trackRequestToApplyClick(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            mappableItem,
            referralUrl
        )
    }

    fun trackApplyNowClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        reUiAnalytics.trackApplyBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            referralUrl
        )
    }

    fun trackApplyWebClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ) {
        // This mirrors the ask-question call, with the item passed through and no referral URL.
        reUiAnalytics.trackRequestToApplyInlineBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            mappableItem,
            getClickStreamBuildingInfoBlock(propertyDomain)
        )
    }

    fun trackPhoneCallClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    ) {
        reUiAnalytics.trackPhoneBDPClicked(
            getBuildingCustomDimensions(mappableItem, propertyDomain),
            getClickStreamBuildingInfoBlock(propertyDomain),
            referralUrl
        )
    }

    fun trackBdpSaveEvent(propertyDomain: PropertyDomain?) {
        // The save event uses only the clickstream building block, so it needs no mappable item
        // and sends no custom dimensions. A null property domain still produces an event, just
        // with a null building block.
        val clickStreamEvent = ClickstreamUtil.createNewLaneEventWithBuildingInfo(
            envelope = EnvelopeInfo.RENTAL_BDP_SAVE_ACTION,
            trigger = ClickstreamTriggerInfo.RENTAL_BDP_SAVE_CLICK,
            semantic = SemanticInfo.RENTAL_BDP_SAVE,
            building = getClickStreamBuildingInfoBlock(propertyDomain)
        )

        reUiAnalytics.trackEvent(clickStreamEvent)
    }

    fun trackUnitClickEvent(propertyDomain: PropertyDomain?) {
        // This uses the same pattern as the save event, with matching envelope, trigger and
        // semantic constants for the unit-picker unit click.
        val clickStreamEvent = ClickstreamUtil.createNewLaneEventWithBuildingInfo(
            envelope = EnvelopeInfo.RENTAL_BDP_UNIT_PICKER_UNIT_CLICK,
            trigger = ClickstreamTriggerInfo.RENTAL_BDP_UNIT_PICKER_UNIT_CLICK,
            semantic = SemanticInfo.RENTAL_BDP_UNIT_PICKER_UNIT_CLICK,
            building = getClickStreamBuildingInfoBlock(propertyDomain)
        )

        reUiAnalytics.trackEvent(clickStreamEvent)
    }

    fun trackUnitPickerChipClickEvent(propertyDomain: PropertyDomain?) {
        // This is the same pattern again, for a bedroom chip click in the unit picker.
        val clickStreamEvent = ClickstreamUtil.createNewLaneEventWithBuildingInfo(
            envelope = EnvelopeInfo.RENTAL_BDP_UNIT_BED_CHIP_CLICK,
            trigger = ClickstreamTriggerInfo.RENTAL_BDP_UNIT_BED_CHIP_CLICK,
            semantic = SemanticInfo.RENTAL_BDP_UNIT_BED_CHIP_CLICK,
            building = getClickStreamBuildingInfoBlock(propertyDomain)
        )

        reUiAnalytics.trackEvent(clickStreamEvent)
    }

    /**
     * This returns null whenever the building part is unavailable: a null property domain, or a
     * loading, failed or absent result. Otherwise each listed building field maps one-to-one into
     * the block.
     */
    private fun getClickStreamBuildingInfoBlock(
        propertyDomain: PropertyDomain?
    ): BuildingInfo? {
        val buildingDomain = propertyDomain?.buildingDomain() ?: return null
        // This label must match the one written into the custom dimensions below, so that both
        // analytics paths report instant tours the same way.
        val instantTourEnabled = if (buildingDomain.isInstantTourOnly) "InstantTourEnabled" else "InstantTourNotEnabled"

        return BuildingClickstreamInfo.getBlock(
            buildingDetailPageLotId = buildingDomain.lotId?.toLongOrNull(),
            buildingDetailPageProviderListingId = buildingDomain.providerListingId,
            buildingDetailPageInstantTour = instantTourEnabled,
            buildingDetailPagePaid = buildingDomain.isFeatureAd,
            buildingDetailPageMinBeds = buildingDomain.minBeds,
            buildingDetailPageMaxBeds = buildingDomain.maxBeds,
            buildingDetailPageMinRent = buildingDomain.minPrice,
            buildingDetailPageMaxRent = buildingDomain.maxPrice,
            buildingDetailPageMinSqFt = buildingDomain.minSqft?.toDouble(),
            buildingDetailPageMaxSqFt = buildingDomain.maxSqft?.toDouble(),
            buildingDetailPageCityId = buildingDomain.cityId,
            buildingDetailPageZipCode = buildingDomain.addressInfo?.zipCode,
            buildingDetailPageListingCategory = buildingDomain.contactType,
            buildingDetailPageMarketingTreatment = buildingDomain.marketingTreatments?.joinToString(", ")
        )
    }

    private fun getBuildingCustomDimensions(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ): MutableMap<CustomVariable, String>? {
        // Any item that is not a building, including null, yields no dimensions at all, even when
        // the property domain has building info.
        val buildingMapItem = mappableItem as? BuildingMapItem ?: return null
        // The item supplies the base map, and the instant-tour entry is added to it when the
        // building part is loaded.
        val customDimensions = buildingMapItem.getAnalyticsCustomDimensions(isForBDP = true)
        val buildingDomain = propertyDomain?.buildingDomain()
        // Without a loaded building part, the map is returned as the item produced it, with no
        // instant-tour entry added.
        if (buildingDomain != null) {
            customDimensions[CustomVariable.BDP_INSTANT_TOUR] =
                if (buildingDomain.isInstantTourOnly) "InstantTourEnabled" else "InstantTourNotEnabled"
        }

        // Callers receive this mutable map directly, and the share-complete path copies it with
        // toMap before sending.
        return customDimensions
    }

    private fun isSharingMethodEmail(app: String): Boolean {
        // Any one of the three identifiers is enough, and the match is case-insensitive.
        return app.contains(ShareViewModel.ShareApps.GMAIL.identifier, ignoreCase = true) ||
                app.contains(ShareViewModel.ShareApps.OUTLOOK.identifier, ignoreCase = true) ||
                app.contains(ShareViewModel.ShareApps.INBOX.identifier, ignoreCase = true)
    }

    companion object {
        /**
         * These are shared templates with empty contextual blocks. The costs-and-fees methods copy
         * them per call and fill in the building info, so the templates themselves must not be
         * modified.
         */
        private val udpCostsAndFeesUnitSelectModel = ClickStreamModel(
            envelope = EnvelopeBlock(
                action = "125",
                lane = "1",
                context = "6554",
                surface = "1"
            ),
            trigger = TriggerBlock(
                trigger = "interaction",
                currentPage = "rental_building_details|unit_viewer",
                triggerObject = "dropdown_to_select_unit",
                destinationPage = "unit_viewer|costs_and_fees"
            ),
            semantic = SemanticBlock(
                semanticCategory = "select_unit",
                semanticAction = listOf("costs_and_fees")
            ),
            contextualSchemaBlocks = ContextualSchemaBlocks()
        )

        /**
         * This differs from the unit-select template in its envelope action and context, its
         * trigger object, and a view semantic category in place of a selection.
         */
        private val udpCostsAndFeesImpressionModel = ClickStreamModel(
            envelope = EnvelopeBlock(
                action = "172",
                lane = "1",
                context = "6562",
                surface = "1"
            ),
            trigger = TriggerBlock(
                trigger = "interaction",
                currentPage = "rental_building_details|unit_viewer",
                triggerObject = "no_trigger_object",
                destinationPage = "unit_viewer|costs_and_fees"
            ),
            semantic = SemanticBlock(
                semanticCategory = "view_content",
                semanticAction = listOf("costs_and_fees")
            ),
            contextualSchemaBlocks = ContextualSchemaBlocks()
        )
    }
}

// Building domain part of the property, or null while it is loading, failed or absent
private fun PropertyDomain.buildingDomain(): BuildingDomain? =
    when (val result = domainPartResults[BuildingDomain::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? BuildingDomain
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
