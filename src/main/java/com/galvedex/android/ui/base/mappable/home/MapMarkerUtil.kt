/*
 * Builds the MapMarker model for a mappable home or building by combining a marker type from sale
 * status, an icon chosen by priority, optional marker text, an unread-notification flag and badge
 * text. All string and plural lookups go through the injected Application's resources. Feature
 * flags arrive as plain booleans and only affect building and multifamily icons and building text.
 * The four-argument overload forwards to the main builder with both flags false.
 */
package com.galvedex.android.ui.base.mappable.home

import android.app.Application
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RecommendationSource
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.map.marker.MapMarker
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

class MapMarkerUtil(private val application: Application) {

    fun getMapMarker(
        item: MappableItem,
        selectionState: MapMarker.MapMarkerSelectionState,
        isPill: Boolean,
        isForSearchMap: Boolean = true,
        isOlympusT1Enabled: Boolean = false,
        isMultifamilyPinnaclePackage: Boolean = false
    ): MapMarker {
        // The unread dot needs a notification that has not been read, and it is hidden while the
        // marker is selected.
        val hasUnreadNotification = item.hasNotification() && !item.notificationIsRead() && selectionState != MapMarker.MapMarkerSelectionState.SELECTED

        return MapMarker(
            getMapMarkerType(item),
            getMapMarkerIcon(item, isOlympusT1Enabled, isMultifamilyPinnaclePackage),
            isPill,
            getMarkerText(item, isPill, isOlympusT1Enabled) ?: "",
            hasUnreadNotification,
            selectionState,
            getBadgeText(item, isForSearchMap)
        )
    }

    fun getMapMarkerType(item: MappableItem): MapMarker.MapMarkerType =
        when (item.saleStatus) {
            // Pre-foreclosure, foreclosed and pending listings share the for-sale marker type; any
            // status not listed here falls through to ZESTIMATE.
            SaleStatus.FOR_SALE, SaleStatus.PRE_FORECLOSURE, SaleStatus.FORECLOSED, SaleStatus.PENDING -> MapMarker.MapMarkerType.FOR_SALE
            SaleStatus.RENTAL -> MapMarker.MapMarkerType.FOR_RENT
            SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> MapMarker.MapMarkerType.RECENTLY_SOLD
            else -> MapMarker.MapMarkerType.ZESTIMATE
        }

    private fun getMapMarkerIcon(item: MappableItem, isOlympusT1Enabled: Boolean, isPinnaclePackageEnabled: Boolean): MapMarker.MapMarkerIcon =
        when {
            item.isFavorite -> MapMarker.MapMarkerIcon.HEART
            item is HomeMapItem && item.home.isShowcaseListing -> MapMarker.MapMarkerIcon.SHOWCASE
            isPinnaclePackageEnabled && item.isMultifamilyPinnaclePackage -> MapMarker.MapMarkerIcon.PINNACLE
            item is BuildingMapItem -> {
                // A building gets the BUILDING icon only when the T1 flag is on and it is offline;
                // otherwise it gets DEFAULT, so buildings never reach the community or
                // new-construction branches.
                if (isOlympusT1Enabled && item.building.isOfflineBuilding) {
                    MapMarker.MapMarkerIcon.BUILDING
                } else {
                    MapMarker.MapMarkerIcon.DEFAULT
                }
            }
            // A grouped home with groupingCount above 0 shows COMMUNITY unless it is a builder
            // spec; a grouped builder spec home can still match NEW_CONSTRUCTION below.
            item is HomeMapItem && item.groupingCount > 0 && item.home.newConstructionType != HomeInfo.NewConstructionType.BUILDER_SPEC ->
                MapMarker.MapMarkerIcon.COMMUNITY
            item is HomeMapItem && item.home.isNewConstruction() -> MapMarker.MapMarkerIcon.NEW_CONSTRUCTION
            else -> MapMarker.MapMarkerIcon.DEFAULT
        }

    private fun getMarkerText(item: MappableItem, isPill: Boolean, isOlympusT1Enabled: Boolean): String? {
        // determine marker text. Right now, this function returns the following:
        // 1) Buildings with a matching home count: the unit count text (pill) or the count, capped at "9+"
        // 2) Home pills: the first line of the pin text
        // 3) Otherwise null
        if (item is BuildingMapItem &&
            item.building.matchingHomeCount != null &&
            (!isOlympusT1Enabled || !item.building.isOfflineBuilding)
        ) {
            // matchingHomeCount was checked for null above, so the 0 fallback only covers the
            // second read of the property.
            val count = item.building.matchingHomeCount ?: 0
            return if (isPill) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                application.resources.getQuantityString(R.plurals.building_pill_unit_text, count, count)
            } else if (count > 9) {
                application.getString(R.string.master_nine_plus)
            } else {
                count.toString()
            }
        } else if (isPill && item is HomeMapItem) {
            val pinText = item.homePinGenerator.getPinText(application, item.home)
            pinText?.let {
                // Pill homes show the first pin text entry; a null result, or an empty one through
                // firstOrNull, falls through to null.
                return pinText.firstOrNull()
            }
        }

        return null
    }

    private fun getBadgeText(item: MappableItem, isForSearchMap: Boolean): String {
        val getString: (Int) -> String = { application.getString(it) }
        // Properties
        val isNew: Boolean = item is HomeMapItem && item.home.daysOnZillow?.toInt()?.let { it < 2 } == true && !(item.home.isNewConstruction() && item.groupingCount > 0 && isForSearchMap)
        val isWOWTagged: Boolean = HomeFormat.showWowMapDot(item) && (FeatureUtil.is3DHomesTagOnMap || item.isRecommended)
        // This counts only HRS recommendations that have a non-empty relevance tag.
        val isRecommended: Boolean = item.isRecommended && item.recommendationInfo?.relevanceTag.isNullOrEmpty() == false && item.recommendationInfo?.source == RecommendationSource.HRS
        // A building with no unit groups also counts as room for rent, because the empty check is
        // tried first.
        val isRoomForRent: Boolean = item is BuildingMapItem && (item.building.unitGroupList.isEmpty() || item.building.unitGroupList.all { it.isRoomForRent })
        val isHome = item is HomeMapItem

        val tagText = when {
            isHome && !isNew && isWOWTagged && isRecommended -> (item as HomeMapItem).recommendationInfo?.relevanceTag
            isRoomForRent || (isHome) -> getString(R.string.room_map_dot_tag)
            else -> null
        }

        // Badge priority: showcase first, then room for rent, then the WOW relevance tag, then the
        // new badge, else an empty string.
        return if (isHome && (item as HomeMapItem).home.isShowcaseListing) {
            getString(R.string.showcase_map_dot_tag)
        } else if (MappableItemExtensions.isRoomForRent(item) || MappableItemExtensions.hasRoomForRent(item)) {
            tagText ?: ""
        } else if (isWOWTagged) {
            item.recommendationInfo?.relevanceTag ?: ""
        } else if (isNew) {
            getString(R.string.master_new_uppercase)
        } else {
            "" // return empty string for map badges that should be hidden
        }
    }

    /**
     * This overload takes isForSearchMap explicitly and always passes both feature flags as false.
     */
    fun getMapMarker(
        item: MappableItem,
        selectionState: MapMarker.MapMarkerSelectionState,
        isPill: Boolean,
        isForSearchMap: Boolean
    ): MapMarker = getMapMarker(item, selectionState, isPill, isForSearchMap, false, false)
}
