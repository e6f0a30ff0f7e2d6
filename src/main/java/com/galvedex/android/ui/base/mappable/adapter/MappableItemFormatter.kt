/*
 * Turns map items into the strings, badge choices, icon and colour ids that cards and list rows
 * show, keeping no state between calls. getFlexType ranks a card's possible badges, and
 * getFlexIconId picks its icon from that result, while the badge text and colour come from
 * HomeInsightPillFormatter instead. getPriceItem and getMoreInfo build the full price and facts
 * for an item. The single-field getters rebuild that whole object on each call and keep one field,
 * with null turned into an empty string. Address, status, MLS and building-range helpers return an
 * empty string for a null or unsupported item rather than failing.
 */
package com.galvedex.android.ui.base.mappable.adapter

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo
import com.galvedex.android.ui.base.mappable.home.HomeInfoPrice
import com.galvedex.android.ui.base.mappable.home.HomeInsightPillFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import java.text.NumberFormat
import java.util.Locale

/**
 * Text and badge choices for the cards and list rows of map items.
 */
object MappableItemFormatter {

    /** The kind of flex badge (insight pill) a card shows; EMPTY shows none. */
    enum class FlexItemType {
        /**
         * Declared in the same order that getFlexType tests its cases, from CLAIMED down to the
         * EMPTY fallback.
         */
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
        // Non-home items such as buildings get a null home here, so every home-based case below
        // fails for them and they can only match the item-level and rental cases.
        val mapItem = mappableItem as? HomeMapItem
        val home = mapItem?.home
        val saleStatus = mappableItem.saleStatus
        return when {
            mappableItem.isConfirmedOrVerifiedClaimed() -> FlexItemType.CLAIMED
            mappableItem.isRecommended() -> FlexItemType.RECOMMENDED
            // A notification ranks only while unread; once read, the item falls through to the
            // next case.
            mappableItem.hasNotification() && !mappableItem.notificationIsRead() -> FlexItemType.NOTIFICATION
            // A missing coming-soon date counts as 0, so only a set, non-zero date makes the
            // badge.
            home != null && (home.comingSoonOnMarketDate ?: 0L) != 0L -> FlexItemType.COMING_SOON
            // Open house and price cut show only for FOR_SALE or RENTAL listings; the same home
            // when PENDING falls through.
            home != null && home.isOpenHouse() &&
                (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.RENTAL) -> FlexItemType.OPEN_HOUSE
            home != null && home.hasPriceCut() &&
                (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.RENTAL) -> FlexItemType.PRICE_CUT
            // Unlike a price cut, a price increase is shown only for homes FOR_SALE, never for
            // rentals, and a null change counts as no change.
            home != null && (home.priceChange ?: 0) > 0 && saleStatus == SaleStatus.FOR_SALE -> FlexItemType.PRICE_INCREASE
            // A sold date ranks only on RECENTLY_SOLD or SOLD listings.
            home != null && (home.dateSold ?: 0L) != 0L &&
                (saleStatus == SaleStatus.RECENTLY_SOLD || saleStatus == SaleStatus.SOLD) -> FlexItemType.SOLD_DATE
            // The item's own VR flag covers any item type; the third-party tour check applies only
            // to homes.
            mappableItem.hasVRModel() || home?.media?.hasApprovedThirdPartyVirtualTour == true -> FlexItemType.VR_MODEL
            (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.PENDING || saleStatus == SaleStatus.RENTAL) &&
                mappableItem.hasVideo() -> FlexItemType.VIDEO_WALKTHROUGH
            mappableItem.newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS ->
                FlexItemType.NEW_CONSTRUCTION_BUILDER
            // Any rental not caught above splits by type: a HomeMapItem gives RENTAL_HOME and
            // every other rental item gives RENTAL_BUILDING.
            saleStatus == SaleStatus.RENTAL && mapItem != null -> FlexItemType.RENTAL_HOME
            saleStatus == SaleStatus.RENTAL -> FlexItemType.RENTAL_BUILDING
            // Any remaining home that is not off market gets the days badge; a ZESTIMATE home or a
            // non-rental non-home item ends at EMPTY.
            mapItem != null && saleStatus != SaleStatus.ZESTIMATE -> FlexItemType.DAYS_ON_ZILLOW
            else -> FlexItemType.EMPTY
        }
    }

    //
    // Price
    //

    /**
     * The card's price parts. A home shows its price (its Zestimate when off market) with the sale
     * type before it and, for a rental, the per-month suffix; a building shows its lowest rent and
     * its unit summary. Other items, and a null item, have no parts.
     */
    @JvmStatic
    fun getPriceItem(context: Context, mappableItem: MappableItem?): HomeInfoPrice = when (mappableItem) {
        is HomeMapItem -> {
            val home = mappableItem.home
            // An off-market (ZESTIMATE) home shows its Zestimate in place of a list price.
            val isOffMarket = home.saleStatus == SaleStatus.ZESTIMATE
            // A null or non-positive amount leaves price null, so the card shows no price line.
            val amount = if (isOffMarket) home.zestimate else home.price
            HomeInfoPrice(
                priceType = getPriceType(context, mappableItem, false).ifEmpty { null },
                price = amount?.takeIf { it > 0 }?.let { HomeFormat.getLongPrice(context, it, false, false) },
                priceSuffix = if (home.saleStatus == SaleStatus.RENTAL) {
                    // A rental's existing suffix, or an empty one when null, comes before the
                    // per-month text.
                    home.priceSuffix.orEmpty() + context.getString(R.string.homeformat_per_month)
                } else {
                    home.priceSuffix
                },
                unitInfo = null,
            )
        }
        is BuildingMapItem -> {
            val building = mappableItem.building
            // A building's own minPrice wins when set. Only when it is null does this take the
            // smallest positive unit-group price: groups 0, 1800 and 2200 give 1800, shown with
            // "+" appended. A set minPrice of 0 does not fall back to the groups, and the takeIf
            // below then drops it, so no price shows.
            val min = building.minPrice ?: building.unitGroupList.filter { it.hasMinPrice() && it.minPrice > 0 }.minOfOrNull { it.minPrice }
            HomeInfoPrice(
                priceType = null,
                price = min?.takeIf { it > 0 }?.let { HomeFormat.getLongPrice(context, it, false, false) + "+" },
                priceSuffix = context.getString(R.string.homeformat_per_month),
                unitInfo = getBuildingUnitSummaryText(context, mappableItem).ifEmpty { null },
            )
        }
        else -> HomeInfoPrice(null, null, null, null)
    }

    /**
     * getPrice, getPriceSuffix and getPriceUnitInfo each rebuild the full price item for one
     * field, so calling all three formats it three times.
     */
    @JvmStatic
    fun getPrice(context: Context, mappableItem: MappableItem?): String = getPriceItem(context, mappableItem).price.orEmpty()

    @JvmStatic
    fun getPriceSuffix(context: Context, mappableItem: MappableItem?): String =
        getPriceItem(context, mappableItem).priceSuffix.orEmpty()

    @JvmStatic
    fun getPriceUnitInfo(context: Context, mappableItem: MappableItem?): String =
        getPriceItem(context, mappableItem).unitInfo.orEmpty()

    /**
     * This overload always reads the listing's sale status, not the details-page one.
     */
    @JvmStatic
    fun getPriceType(context: Context, mappableItem: MappableItem?): String = getPriceType(context, mappableItem, false)

    /**
     * The word before a home's price: "Zestimate" off market, "Sold" once sold, nothing otherwise.
     * With [isForHDP] the details page's sale status is used.
     */
    @JvmStatic
    fun getPriceType(context: Context, mappableItem: MappableItem?, isForHDP: Boolean): String {
        // Non-home items, including buildings, have no price type.
        val item = mappableItem as? HomeMapItem ?: return ""
        return when (if (isForHDP) item.home.saleStatusForHDP else item.home.saleStatus) {
            SaleStatus.ZESTIMATE -> context.getString(R.string.homeinfo_price_type_zestimate)
            // Sold and recently sold both read as the same "Sold" label.
            SaleStatus.SOLD, SaleStatus.RECENTLY_SOLD -> context.getString(R.string.salestatus_sold)
            else -> ""
        }
    }

    //
    // More info (beds, baths, area)
    //

    /**
     * Beds, baths and living area of a home; null for other items. [showDivider] is passed on for
     * the card's divider.
     */
    @JvmStatic
    fun getMoreInfo(context: Context, mappableItem: MappableItem?, showDivider: Boolean): HomeInfoMoreInfo? {
        val home = (mappableItem as? HomeMapItem)?.home ?: return null
        // Zero beds is kept, so a studio still gets a value, but baths and living area must be
        // positive to show.
        val beds = home.bedrooms?.takeIf { it >= 0 }
        val baths = home.bathrooms?.takeIf { it > 0f }
        val area = home.livingArea?.takeIf { it > 0 }
        return HomeInfoMoreInfo(
            value1 = beds?.let { HomeFormat.getBedrooms(context, home) },
            value2 = baths?.let { HomeFormat.getBathrooms(context, home) },
            value3 = area?.let { HomeFormat.getFinishedSqFt(context, home) },
            description1 = beds?.takeIf { it > 0 }?.let { context.resources.getQuantityString(R.plurals.homeinfo_beds_label, it) },
            description2 = baths?.let { context.getString(R.string.homeinfo_baths_label) },
            description3 = area?.let { context.getString(R.string.homeinfo_sqft_label) },
            showDivider = showDivider,
        )
    }

    /**
     * Each hasMoreInfo check builds the full facts and asks only whether that value exists; a
     * non-home item always gives false.
     */
    @JvmStatic
    fun hasMoreInfo1(context: Context, mappableItem: MappableItem?): Boolean = getMoreInfo(context, mappableItem, false)?.value1 != null

    @JvmStatic
    fun hasMoreInfo2(context: Context, mappableItem: MappableItem?): Boolean = getMoreInfo(context, mappableItem, false)?.value2 != null

    @JvmStatic
    fun hasMoreInfo3(context: Context, mappableItem: MappableItem?): Boolean = getMoreInfo(context, mappableItem, false)?.value3 != null

    /**
     * These overloads default to the HTML form, with the value in bold.
     */
    @JvmStatic
    fun getMoreInfo1(context: Context, mappableItem: MappableItem?): String = getMoreInfo1(context, mappableItem, true)

    @JvmStatic
    fun getMoreInfo2(context: Context, mappableItem: MappableItem?): String = getMoreInfo2(context, mappableItem, true)

    @JvmStatic
    fun getMoreInfo3(context: Context, mappableItem: MappableItem?): String = getMoreInfo3(context, mappableItem, true)

    /** "3 bds", with the value in bold HTML when [useHtml]; empty when unknown. */
    @JvmStatic
    fun getMoreInfo1(context: Context, mappableItem: MappableItem?, useHtml: Boolean): String =
        getMoreInfo(context, mappableItem, false).let { joinMoreInfo(it?.value1, it?.description1, useHtml) }

    @JvmStatic
    fun getMoreInfo2(context: Context, mappableItem: MappableItem?, useHtml: Boolean): String =
        getMoreInfo(context, mappableItem, false).let { joinMoreInfo(it?.value2, it?.description2, useHtml) }

    @JvmStatic
    fun getMoreInfo3(context: Context, mappableItem: MappableItem?, useHtml: Boolean): String =
        getMoreInfo(context, mappableItem, false).let { joinMoreInfo(it?.value3, it?.description3, useHtml) }

    private fun joinMoreInfo(value: String?, description: String?, useHtml: Boolean): String {
        // No value means no text at all, even when a description exists.
        if (value == null) return ""
        val shownValue = if (useHtml) "<b>$value</b>" else value
        // Example: value "3" with description "bds" and HTML gives "<b>3</b> bds"; a null or empty
        // description leaves only the value.
        return if (description.isNullOrEmpty()) shownValue else "$shownValue $description"
    }

    //
    // Address and status
    //

    /** Street address, then city, state and zip: "1 Main St, Seattle, WA 98101". */
    @JvmStatic
    fun getAddress(context: Context, mappableItem: MappableItem?): String {
        mappableItem ?: return ""
        // Null parts and blank parts are both dropped, so a missing city-state-zip leaves just the
        // street, and nothing at all gives "".
        return listOfNotNull(mappableItem.streetAddress, mappableItem.getCityStateZip(context))
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }

    /** Street address, city and state code, without the zip: "1 Main St, Seattle, WA". */
    @JvmStatic
    fun getAddressWithStateCode(context: Context, mappableItem: MappableItem?): String {
        mappableItem ?: return ""
        // City and state code are joined as separate parts with ", " between them, as in "Seattle,
        // WA".
        return listOfNotNull(mappableItem.streetAddress, mappableItem.city, mappableItem.stateCode)
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }

    /**
     * A building always reads as a rental, whatever its own data holds.
     */
    @JvmStatic
    fun getSalesStatus(context: Context, mappableItem: MappableItem?): String = when (mappableItem) {
        is HomeMapItem -> HomeFormat.getSaleStatus(context, mappableItem.home)
        is BuildingMapItem -> context.getString(R.string.salestatus_rental)
        else -> ""
    }

    /** "MLS #: <id>" from the item's provider listing id; empty when it has none. */
    @JvmStatic
    fun getMLSFieldString(mappableItem: MappableItem?, context: Context): String {
        val listingId = mappableItem?.providerListingId
        // A blank listing id counts as missing, so no bare "MLS #:" prefix is produced.
        return if (listingId.isNullOrBlank()) "" else context.getString(R.string.homeinfo_mls_fmt, listingId)
    }

    /** The bedroom range of a building's units, e.g. "Studio - 2 bds"; empty for other items. */
    @JvmStatic
    fun getBuildingUnitSummaryText(context: Context, mappableItem: MappableItem?): String {
        val building = (mappableItem as? BuildingMapItem)?.building ?: return ""
        // Unit groups without a bedroom count, or with a negative one, are left out of the range.
        val bedrooms = building.unitGroupList.filter { it.hasBedrooms() && it.bedrooms >= 0 }.map { it.bedrooms }
        if (bedrooms.isEmpty()) return ""
        val low = bedroomsText(context, bedrooms.min())
        val high = bedroomsText(context, bedrooms.max())
        // Example: unit groups with 0, 2 and 1 bedrooms give "Studio" to "2 bds" through the range
        // format; when every group has the same count, only that one text is returned.
        return if (low == high) low else context.getString(R.string.homeinfo_range_fmt, low, high)
    }

    private fun bedroomsText(context: Context, bedrooms: Int): String =
        if (bedrooms == 0) {
            context.getString(R.string.homeformat_beds_studio)
        } else {
            // The count uses the device locale here, while the label comes from the plural
            // resource for that count.
            NumberFormat.getInstance(Locale.getDefault()).format(bedrooms) + " " +
                context.resources.getQuantityString(R.plurals.homeinfo_beds_label, bedrooms)
        }

    //
    // Flex field
    //

    @JvmStatic
    fun getFlexText(context: Context, mappableItem: MappableItem?): String {
        mappableItem ?: return ""
        // The text comes from the insight pill formatter, not from getFlexType, so it can show a
        // badge that getFlexType would not choose.
        return HomeInsightPillFormatter.getInsightPillInfo(mappableItem, context, false).insightText.orEmpty()
    }

    /** The icon of the item's flex badge, or 0 for none. */
    @JvmStatic
    @DrawableRes
    fun getFlexIconId(mappableItem: MappableItem?): Int = when (mappableItem?.let { getFlexType(it) }) {
        // Only these four badge types have an icon; every other type, and a null item, gives 0.
        FlexItemType.PRICE_CUT -> R.drawable.ic_arrow_down
        FlexItemType.PRICE_INCREASE -> R.drawable.ic_arrow_up
        FlexItemType.VR_MODEL -> R.drawable.ic_3d_listcard
        FlexItemType.VIDEO_WALKTHROUGH -> R.drawable.ic_video_play_new
        else -> 0
    }

    /** The background colour of the item's flex badge; translucent black unless the badge has its own. */
    @JvmStatic
    @ColorInt
    fun getFlexTextViewBackgroundColor(context: Context, mappableItem: MappableItem?): Int {
        // A null item or a pill colour id of 0 both fall back to the translucent black card
        // colour.
        val pillColor = mappableItem?.let { HomeInsightPillFormatter.getInsightPillInfo(it, context, false).pillColorResId } ?: 0
        return ContextCompat.getColor(context, if (pillColor != 0) pillColor else R.color.home_card_transparent_black_50)
    }
}
