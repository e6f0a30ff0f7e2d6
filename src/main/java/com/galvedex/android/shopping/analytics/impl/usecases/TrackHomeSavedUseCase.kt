/*
 * Records a saved-home action across several trackers from one set of event parameters. trackEvent
 * takes the custom dimensions from the mappable item and passes them to trackHomeSavedEvent. That
 * method may add a provider listing id and a serialized keystone JSON string to the same mutable
 * map before sending it. getShoppingAnalyticsInfo picks the clickstream envelope, trigger and
 * search blocks by event location, and returns null for unhandled locations, which ends that path
 * before any tracker call. After the main event the other saved-home calls go out in a fixed
 * order, and trackEvent adds one more event for for-sale or pending homes.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.analytics.REUIAnalytics
import com.galvedex.android.re.ui.analytics.datablocks.SearchFilterInfoUtil
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.impl.EnvelopeInfo
import com.galvedex.android.shopping.analytics.impl.EventParameters
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCase
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.shopping.analytics.impl.TriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ViewType
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.analytics.KeystoneEvent

/**
 * Tracks a home being saved.
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class)
class TrackHomeSavedUseCase(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
    private val buildInfo: BuildInfo,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
    private val searchFilterManagerInterface: SearchFilterManagerInterface,
    private val homeUpdateManagerInterface: HomeUpdateManagerInterface
) : ShoppingAnalyticsUseCase {

    /**
     * Takes every input from eventParameters. A null mappableItem leaves the custom variables,
     * listing id and keystone builder null, but the location-based event is still sent when the
     * location is handled.
     */
    override fun trackEvent(
        eventParameters: EventParameters
    ) {
        val activity = eventParameters.activity
        val mappableItem = eventParameters.mappableItem
        // The returned map is changed later by trackHomeSavedEvent, so the entries added there
        // travel with the main event.
        val customVariables =
            mappableItem?.getAnalyticsCustomDimensions(
                true
            )
        trackHomeSavedEvent(
            activity = activity,
            customVariables = customVariables,
            location = eventParameters.location,
            analyticsLabel = eventParameters.analyticsLabel,
            providerListingId = eventParameters.mappableItem?.getProviderListingId(),
            keystoneEventBuilder = eventParameters.mappableItem?.getHdpKeystoneEventWithPropertyInfo(),
            eventParameters.mappableItem
        )

        // Runs whether or not trackHomeSavedEvent returned early. A FOR_SALE or PENDING home sends
        // ADJUST_FOR_SALE_SAVED_HOME even for an unhandled location, where no main event was sent.
        // Any other status, or a null item, sends nothing here.
        if (eventParameters.mappableItem?.getSaleStatus() == SaleStatus.FOR_SALE || eventParameters.mappableItem?.getSaleStatus() == SaleStatus.PENDING) {
            zillowAnalyticsInterface.trackAdjustEvent(
                AdjustEventKey.ADJUST_FOR_SALE_SAVED_HOME
            )
        }
    }

    /**
     * Builds and sends the main Homes event, then the saved-home calls to the other trackers.
     * activity may be null and is passed only to trackSavedHome on the apptentive interface.
     */
    private fun trackHomeSavedEvent(
        activity: Activity?,
        customVariables: MutableMap<CustomVariable, String>?,
        location: EventLocation?,
        analyticsLabel: String?,
        providerListingId: String?,
        keystoneEventBuilder: KeystoneEvent.KeystoneEventBuilder?,
        mappableItem: MappableItem?
    ) {
        val action = "Saved-Favorite"
        if (customVariables != null) {
            // Null or blank ids are skipped, so the map never holds an empty PROVIDER_LISTING_ID.
            // For example, "  " is dropped while "abc" is stored.
            if (providerListingId != null && providerListingId.isNotBlank()) {
                customVariables[CustomVariable.PROVIDER_LISTING_ID] = providerListingId
            }
            // Runs only when a map exists. With a null customVariables, neither the listing id nor
            // the keystone JSON is recorded, yet the event below still goes out with a null map.
            addLegacyKeystoneJsonStringToCD("saved-favorite", keystoneEventBuilder, customVariables)
        }
        // Returns from the whole method for any location other than the five handled ones, so none
        // of the tracker calls below run. The safe cast turns an item that is not a HomeMapItem
        // into null, which only leaves multimodalData unset.
        val shoppingAnalyticsInfo = getShoppingAnalyticsInfo(
            location,
            mappableItem as? HomeMapItem,
            analyticsLabel
        ) ?: return

        // Blocks that getShoppingAnalyticsInfo left null, such as searchMap for SRP_MAP or
        // savedSearch for the search-results cases, are passed on as null. The property blocks use
        // the uncast mappableItem, so they are built for any item type.
        val singleClickstreamEventWrapper = ClickstreamUtil.getNewLane(
            shoppingAnalyticsInfo.envelope,
            shoppingAnalyticsInfo.trigger,
            SemanticInfo.SAVE_HOME.getBlock(),
            shoppingAnalyticsInfo.searchFilter,
            shoppingAnalyticsInfo.searchMap,
            shoppingAnalyticsInfo.searchResult,
            PropertyInfo.getBlock(mappableItem = mappableItem),
            PropertyTagInfo.getBlockFromMappableItem(
                mappableItem = mappableItem
            ),
            savedSearch = shoppingAnalyticsInfo.savedSearch,
            multimodalData = shoppingAnalyticsInfo.multimodalData
        )

        // The label is analyticsLabel when given, otherwise the "List" or "Map" default chosen per
        // location. The value is always 0.
        zillowAnalyticsInterface.trackEvent(
            category = "Homes",
            action = action,
            label = shoppingAnalyticsInfo.label,
            value = 0,
            customVariableMap = customVariables,
            newLane = singleClickstreamEventWrapper
        )

        // These three calls run only after the main event has been sent, and so only for handled
        // locations.
        urbanAirshipTracker.trackSavedHome()

        // Send to Adjust
        zillowAnalyticsInterface.trackAdjustEvent(
            AdjustEventKey.ADJUST_SAVED_HOME
        )

        // Send to Apptentive
        apptentiveEventTrackerInterface.trackSavedHome(activity)
    }

    /**
     * Reads the current filter and mappable items on every call, including for locations whose
     * info does not use them, such as the saved-search cases.
     */
    private fun getShoppingAnalyticsInfo(
        location: EventLocation?,
        mappableItem: HomeMapItem?,
        analyticsLabel: String?
    ): ShoppingAnalyticsInfo? {
        val homeSearchFilter: HomeSearchFilter = searchFilterManagerInterface.filter
        val mappableItems = homeUpdateManagerInterface.getMappableItems()
        return when (location) {
            // Both saved-search locations share one envelope and build the saved-search block from
            // the cached list, differing only in trigger, ViewType and default label.
            EventLocation.SAVED_SEARCH_LIST -> ShoppingAnalyticsInfo(
                envelope = EnvelopeInfo.SAVE_HOME_FROM_SAVED_SEARCHES.block,
                trigger = TriggerInfo.SAVE_HOME_FROM_SAVED_SEARCH_LIST.getBlock(),
                savedSearch = SavedSearchInfo.getBlock(
                    SavedSearchManager.getInstance().getCachedSavedSearchList(),
                    ViewType.LIST
                ),
                label = analyticsLabel ?: "List"
            )
            EventLocation.SAVED_SEARCH_MAP -> ShoppingAnalyticsInfo(
                envelope = EnvelopeInfo.SAVE_HOME_FROM_SAVED_SEARCHES.block,
                trigger = TriggerInfo.SAVE_HOME_FROM_SAVED_SEARCH_MAP.getBlock(),
                savedSearch = SavedSearchInfo.getBlock(
                    SavedSearchManager.getInstance().getCachedSavedSearchList(),
                    ViewType.MAP
                ),
                label = analyticsLabel ?: "Map"
            )
            // Uses the saved-searches envelope with its own trigger, and carries no search or
            // saved-search blocks.
            EventLocation.HOME_RECS_LIST -> ShoppingAnalyticsInfo(
                envelope = EnvelopeInfo.SAVE_HOME_FROM_SAVED_SEARCHES.block,
                trigger = TriggerInfo.SAVE_HOME_FROM_HOME_RECOMMENDATION_LIST.getBlock(),
                label = analyticsLabel ?: "List"
            )
            // Only SRP_LIST includes a searchMap block. multimodalData is null when the item is
            // not a HomeMapItem.
            EventLocation.SRP_LIST -> ShoppingAnalyticsInfo(
                envelope = EnvelopeInfo.SAVE_HOME_FROM_LIST.block,
                trigger = TriggerInfo.SAVE_HOME_FROM_LIST.getBlock(),
                searchMap = SearchMapInfo.getBlock(
                    homeSearchFilter,
                    null,
                    true,
                    mappableItems,
                    null
                ),
                searchFilter = SearchFilterInfoUtil.getBlock(
                    filter = homeSearchFilter
                ),
                searchResult = REUIAnalytics.getSearchResult(),
                multimodalData = mappableItem?.let { shoppingAnalyticsUtil.getMultiModalData(it) },
                label = analyticsLabel ?: "List"
            )
            // Same as SRP_LIST except for the map envelope and trigger, the missing searchMap
            // block and the "Map" default label.
            EventLocation.SRP_MAP -> ShoppingAnalyticsInfo(
                envelope = EnvelopeInfo.SAVE_HOME_FROM_MAP.block,
                trigger = TriggerInfo.SAVE_HOME_FROM_MAP.getBlock(),
                searchFilter = SearchFilterInfoUtil.getBlock(
                    filter = homeSearchFilter
                ),
                searchResult = REUIAnalytics.getSearchResult(),
                multimodalData = mappableItem?.let { shoppingAnalyticsUtil.getMultiModalData(it) },
                label = analyticsLabel ?: "Map"
            )
            else -> null
        }
    }

    /**
     * A null builder leaves the map untouched. Otherwise the builder is filled with metadata and
     * built, and the JSON is stored only when it is not blank.
     */
    private fun addLegacyKeystoneJsonStringToCD(
        eventName: String,
        keystoneEventBuilder: KeystoneEvent.KeystoneEventBuilder?,
        customVariables: MutableMap<CustomVariable, String>
    ) {
        if (keystoneEventBuilder != null) {
            // The setters run before build() so that their values can be part of the built event.
            addKeystoneMetaData(keystoneEventBuilder, eventName)
            val keystoneJsonString =
                keystoneEventBuilder.build().getJsonRepresentation().toString()
            if (keystoneJsonString.isNotBlank()) {
                customVariables[CustomVariable.LEGACY_KEYSTONE_JSON_STRING] =
                    keystoneJsonString
            }
        }
    }

    /**
     * Changes the passed builder in place. The timestamp is wall-clock milliseconds at call time,
     * and the package name is set as the user agent.
     */
    private fun addKeystoneMetaData(
        keystoneEventBuilder: KeystoneEvent.KeystoneEventBuilder,
        eventName: String
    ) {
        keystoneEventBuilder.setEventName(eventName)
        keystoneEventBuilder.setAppTimestamp(System.currentTimeMillis())
        keystoneEventBuilder.setAppVersion(buildInfo.getVersionName())
        keystoneEventBuilder.setUserAgent(buildInfo.getPackageName())
    }
}
