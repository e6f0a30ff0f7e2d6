package com.galvedex.android.ui.base.mappable.adapter

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Text and badge choices for the cards and list rows of map items.
 */
object MappableItemFormatter {

    /** The kind of flex badge (insight pill) a card shows; EMPTY shows none. */
    enum class FlexItemType {
        CLAIMED,
        RECOMMENDED,
        NOTIFICATION,
        COMING_SOON,
        OPEN_HOUSE,
        PRICE_CUT,
        PRICE_INCREASE,
        SOLD_DATE,
        VR_MODEL,
        VIDEO_WALKTHROUGH,
        NEW_CONSTRUCTION_BUILDER,
        RENTAL_HOME,
        RENTAL_BUILDING,
        DAYS_ON_ZILLOW,
        EMPTY
    }

    /**
     * The badge of [mappableItem]. The checks run in priority order and the first match wins, so a
     * claimed home with a price cut shows CLAIMED.
     */
    @JvmStatic
    fun getFlexType(mappableItem: MappableItem): FlexItemType {
        val mapItem = mappableItem as? HomeMapItem
        val home = mapItem?.home
        val saleStatus = mappableItem.saleStatus
        return when {
            mappableItem.isConfirmedOrVerifiedClaimed() -> FlexItemType.CLAIMED
            mappableItem.isRecommended() -> FlexItemType.RECOMMENDED
            mappableItem.hasNotification() && !mappableItem.notificationIsRead() -> FlexItemType.NOTIFICATION
            home != null && (home.comingSoonOnMarketDate ?: 0L) != 0L -> FlexItemType.COMING_SOON
            home != null && home.isOpenHouse() &&
                (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.RENTAL) -> FlexItemType.OPEN_HOUSE
            home != null && home.hasPriceCut() &&
                (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.RENTAL) -> FlexItemType.PRICE_CUT
            home != null && (home.priceChange ?: 0) > 0 && saleStatus == SaleStatus.FOR_SALE -> FlexItemType.PRICE_INCREASE
            home != null && (home.dateSold ?: 0L) != 0L &&
                (saleStatus == SaleStatus.RECENTLY_SOLD || saleStatus == SaleStatus.SOLD) -> FlexItemType.SOLD_DATE
            mappableItem.hasVRModel() || home?.media?.hasApprovedThirdPartyVirtualTour == true -> FlexItemType.VR_MODEL
            (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.PENDING || saleStatus == SaleStatus.RENTAL) &&
                mappableItem.hasVideo() -> FlexItemType.VIDEO_WALKTHROUGH
            mappableItem.newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS ->
                FlexItemType.NEW_CONSTRUCTION_BUILDER
            saleStatus == SaleStatus.RENTAL && mapItem != null -> FlexItemType.RENTAL_HOME
            saleStatus == SaleStatus.RENTAL -> FlexItemType.RENTAL_BUILDING
            mapItem != null && saleStatus != SaleStatus.ZESTIMATE -> FlexItemType.DAYS_ON_ZILLOW
            else -> FlexItemType.EMPTY
        }
    }
}
