/*
 * Turns one map item into the single badge (flex field) shown on a home card: its text, an
 * optional tinted icon, the text colour and the background tint. getFlexFieldInfo first picks the
 * badge type, which is TEXT_OVERRIDE when override text is given and otherwise the first matching
 * rule in getFlexType. It then fills in text and colours for that type, using small helpers for
 * rental age, building update day and days listed. A type whose text comes out empty is reported
 * as EMPTY. shouldShow3dHomeTag reuses the same priority rules, getBackgroundwithTint builds a
 * tinted rounded badge background, and the object keeps no state between calls.
 */
package com.galvedex.android.ui.base.mappable.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object FlexFieldFormatter {

    /**
     * Priority comes from the order of checks in getFlexType, not from the order declared here;
     * SHOWCASE is declared last but checked first.
     */
    enum class FlexItemType {
        TEXT_OVERRIDE,      // requires override text to be provided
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
        EMPTY,
        SHOWCASE
    }

    /**
     * A default instance is both the no-badge result and the source of the starting colours that
     * getFlexFieldInfo then adjusts.
     */
    data class FlexFieldInfo (
        val flexType: FlexItemType = FlexItemType.EMPTY, // Characterizes badge "type"
        val text: String? = null, // Text to display
        val icon: Drawable? = null, // Icon for the badge
        val iconResId: Int? = null, // Resource Id of the icon (if any)
        @ColorRes val textColor: Int = com.galvedex.android.ui.controls.R.color.font_white_permanent, // Color of the text
        @ColorRes val backgroundTint: Int = R.color.home_card_transparent_black_50 // Tint for the background
    )

    /**
     * A null item returns the default empty badge without touching the context. A non-empty
     * overrideText wins over every rule, isInsightPill switches to dark text on a light
     * background, and useShortText picks shorter open-house wording.
     */
    fun getFlexFieldInfo(
        mappableItem: MappableItem?,
        context: Context,
        isInsightPill: Boolean = false,
        useShortText: Boolean = false,
        overrideText: String? = null
    ): FlexFieldInfo {

        if (mappableItem == null) {
            return FlexFieldInfo()
        }

        /**
         * This is null for items that are not homes; the homeItem!! uses below hold because
         * getFlexType returns those types only when the item is a HomeMapItem.
         */
        val homeItem = mappableItem as? HomeMapItem
        val flexType: FlexItemType = if (overrideText.isNullOrEmpty()) {
            getFlexType(mappableItem)
        } else {
            FlexItemType.TEXT_OVERRIDE
        }

        val defaults = FlexFieldInfo()
        var text = defaults.text
        var iconResId = defaults.iconResId
        var textColor = defaults.textColor
        var backgroundTint = defaults.backgroundTint

        /**
         * The pill colours are set before the type switch, so any branch that sets colours
         * afterwards replaces them: RECOMMENDED keeps the pill background, but NOTIFICATION
         * overrides it.
         */
        if (isInsightPill) {
            textColor = com.galvedex.android.ui.controls.R.color.black_permanent
            backgroundTint = com.galvedex.android.ui.controls.R.color.white_permanent
        }

        when (flexType) {
            FlexItemType.TEXT_OVERRIDE -> {
                text = overrideText
            }
            FlexItemType.SHOWCASE -> {
                text = context.getString(R.string.showcase_flex_field)
                iconResId = R.drawable.ic_sparkle_filled_white
            }
            FlexItemType.CLAIMED -> {
                text = context.getString(R.string.homeformat_claimed_home)
            }
            FlexItemType.RECOMMENDED -> {
                text = context.getString(R.string.master_recommended)
                if (!isInsightPill) {
                    backgroundTint = R.color.home_card_green
                }
            }
            FlexItemType.NOTIFICATION -> {
                text = StringUtil.getSubstringForNewLine(mappableItem.notificationChangeStatus)
                if (useShortText) {
                    val openHouse = context.getString(R.string.homeinfocard_open_house)
                    val openHouseShort = context.getString(R.string.homeinfocard_open_house_short)
                    // The replacement ignores case, so the full open-house phrase in any casing
                    // inside the status becomes the short form.
                    text = text.replace(openHouse, openHouseShort, true)
                }
                if (overrideText.isNullOrEmpty()) {
                    textColor = com.galvedex.android.ui.controls.R.color.font_white_permanent
                    backgroundTint = com.galvedex.android.constellation.lib.R.color.orange_red_400
                }
            }
            FlexItemType.COMING_SOON -> {
                val resId = R.string.homeinfocard_flex_coming_soon
                val sdf = SimpleDateFormat("MMM dd", Locale.getDefault())
                // The date is stored as epoch millis, and getFlexType has already ruled out null
                // and 0; the pattern gives an abbreviated month plus a two-digit day in the device
                // locale.
                text = context.getString(resId, sdf.format(homeItem!!.home.comingSoonOnMarketDate))
            }
            FlexItemType.OPEN_HOUSE -> {
                val resId = if (useShortText) {
                    R.string.homeinfocard_flex_open_house_short
                } else {
                    R.string.homeinfocard_flex_open_house
                }
                text = context.getString(resId, homeItem!!.home.getOpenHouseShowings())
            }
            FlexItemType.PRICE_CUT -> {
                text = HomeFormat.getPriceChangeText(context, homeItem!!.home)
                iconResId = R.drawable.ic_arrow_down
            }
            FlexItemType.PRICE_INCREASE -> {
                text = HomeFormat.getPriceChangeText(context, homeItem!!.home)
                iconResId = R.drawable.ic_arrow_up
            }
            FlexItemType.SOLD_DATE -> {
                val resId = R.string.homeinfocard_flex_sold
                text = context.getString(resId, HomeFormat.getDateSoldWithNullText(context, homeItem!!.home))
            }
            FlexItemType.VR_MODEL -> {
                text = context.getString(R.string.master_3d_tour)
                iconResId = R.drawable.ic_3d_listcard
            }
            FlexItemType.VIDEO_WALKTHROUGH -> {
                text = context.getString(R.string.homecard_video_walkthrough)
                iconResId = R.drawable.ic_video_play_new
            }
            FlexItemType.NEW_CONSTRUCTION_BUILDER -> {
                text = context.getString(R.string.homecard_multiple_plans)
            }
            FlexItemType.RENTAL_HOME -> {
                text = getGranularTime(homeItem!!.home, context)
            }
            FlexItemType.RENTAL_BUILDING -> {
                // RENTAL_BUILDING is chosen only for rental items that are not HomeMapItem, so any
                // other item type reaching here fails this cast.
                text = getBuildingUpdateStatus((mappableItem as BuildingMapItem).building, context)
            }
            FlexItemType.DAYS_ON_ZILLOW -> {
                text = getDaysOnZillowStatus(homeItem!!, context)
            }
            else -> { }
        }

        /**
         * An icon exists only for branches that set iconResId, and its tint is the final
         * textColor, so icon and text always match, including in insight pills.
         */
        val icon: Drawable? = iconResId?.let {
            ResourcesCompat.getDrawable(context.resources, it, context.theme)?.apply {
                val tint = ContextCompat.getColor(context, textColor)
                this.setTint(tint) // Use textColor as icon tint
            }
        }

        /**
         * For example, a rental home refreshed under a minute ago gets null text, so the type
         * becomes EMPTY; colours and any icon are still returned, so callers should decide
         * visibility from the type.
         */
        val finalType = if (text.isNullOrEmpty()) FlexItemType.EMPTY else flexType

        return FlexFieldInfo(finalType, text, icon, iconResId, textColor, backgroundTint)
    }

    /**
     * The first rule that matches wins. For example, a claimed home that also has an open house
     * gets CLAIMED, and a home whose status is ZESTIMATE with no other match gets EMPTY.
     */
    private fun getFlexType(
        mappableItem: MappableItem
    ): FlexItemType {
        val mapItem = mappableItem as? HomeMapItem

        // Showcase
        if (mapItem?.home?.isShowcaseListing == true) {
            return FlexItemType.SHOWCASE
        }

        // Claimed
        if (mappableItem.isConfirmedOrVerifiedClaimed()) {
            return FlexItemType.CLAIMED
        }

        // Recommended
        if (mappableItem.isRecommended()) {
            return FlexItemType.RECOMMENDED
        }

        // Notification Item
        if (mappableItem.hasNotification() && !mappableItem.notificationIsRead()) {
            return FlexItemType.NOTIFICATION
        }

        // Coming Soon
        if (!listOf(null, 0L).contains(mapItem?.home?.comingSoonOnMarketDate)) {
            return FlexItemType.COMING_SOON
        }

        // Open House
        if (mapItem != null
            && mapItem.home.isOpenHouse()
            && listOf(SaleStatus.FOR_SALE, SaleStatus.RENTAL).contains(mapItem.saleStatus)) {
            return FlexItemType.OPEN_HOUSE
        }

        // Price Cut
        if (mapItem != null
            && mapItem.home.hasPriceCut()
            && listOf(SaleStatus.FOR_SALE, SaleStatus.RENTAL).contains(mapItem.saleStatus)) {
            return FlexItemType.PRICE_CUT
        }

        // Price Increase
        if (mapItem != null
            && (mapItem.home.priceChange ?: 0) > 0
            && mapItem.saleStatus == SaleStatus.FOR_SALE) {
            return FlexItemType.PRICE_INCREASE
        }

        // Date Sold
        if (mapItem != null
            && !listOf(null, 0L).contains(mapItem.home.dateSold)
            && listOf(SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD).contains(mapItem.saleStatus)) {
            return FlexItemType.SOLD_DATE
        }

        // VR Model
        if (mappableItem.hasVRModel() ||
            mapItem?.home?.media?.hasApprovedThirdPartyVirtualTour == true) {
            return FlexItemType.VR_MODEL
        }

        // Video Walkthrough
        if (listOf(SaleStatus.FOR_SALE, SaleStatus.PENDING, SaleStatus.RENTAL).contains(mappableItem.saleStatus)
                && mappableItem.hasVideo()) {
            return FlexItemType.VIDEO_WALKTHROUGH
        }

        // New Construction Builder
        if (mappableItem.newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS) {
            return FlexItemType.NEW_CONSTRUCTION_BUILDER
        }

        // Rental Home
        if (mappableItem.saleStatus == SaleStatus.RENTAL && mapItem != null) {
            return FlexItemType.RENTAL_HOME
         }

        // Rental Building
        if (mappableItem.saleStatus == SaleStatus.RENTAL && mapItem == null) {
            return FlexItemType.RENTAL_BUILDING
        }

        // Days on Zillow
        if (mapItem != null && mappableItem.saleStatus != SaleStatus.ZESTIMATE) {
            return FlexItemType.DAYS_ON_ZILLOW
        }

        return FlexItemType.EMPTY
    }

    private fun getGranularTime(
        homeInfo: HomeInfo,
        context: Context
    ): String? {

        val resources = context.resources

        // The refresh time is used when it is positive; otherwise the time listed is used, and 0
        // is the last resort when both are null.
        var rentalTime = homeInfo.rentalRefreshTime ?: 0L
        if (rentalTime <= 0) {
            rentalTime = homeInfo.timeOnZillow ?: 0L
        }

        // The difference is read as a map keyed by TimeUnit, and any unit that is missing counts
        // as 0.
        val input = TimeUtil.computeDateDifference(Date(rentalTime), TimeUtil.getToday())
        val days = input[TimeUnit.DAYS] ?: 0

        val hours = input[TimeUnit.HOURS] ?: 0
        val minutes = input[TimeUnit.MINUTES] ?: 0

        // Only the largest non-zero unit is shown: 2 days and 5 hours gives the days plural for 2,
        // 40 minutes gives the minutes plural for 40, and all zeros gives null.
        return when {
            days > 0L ->
                resources.getQuantityString(R.plurals.timeOnZillowDays, days.toInt(), days.toInt())
            hours > 0L ->
                resources.getQuantityString(R.plurals.timeOnZillowHours, hours.toInt(), hours.toInt())
            minutes > 0L ->
                resources.getQuantityString(R.plurals.timeOnZillowMinutes, minutes.toInt(), minutes.toInt())
            else -> null
        }
    }

    private fun getBuildingUpdateStatus(
        buildingInfo: BuildingInfo,
        context: Context
    ): String? {

        val resources = context.resources

        // The badge is shown only for updates since the start of yesterday, and the text defaults
        // to "today" unless the check below moves it to "yesterday".
        var shouldShowFlexField = false
        var text = resources.getString(R.string.building_updated_today)

        val updatedTimeInMillis = buildingInfo.lastUpdateDate.getTime()
        // This calendar holds the current time, not the update time; it is used only to get
        // today's date.
        val buildingUpdateCalendar: Calendar = GregorianCalendar();
        val year = buildingUpdateCalendar.get(Calendar.YEAR)
        val month = buildingUpdateCalendar.get(Calendar.MONTH)
        val day = buildingUpdateCalendar.get(Calendar.DAY_OF_MONTH)

        // Building from year, month and day alone gives local midnight at the start of today.
        val calendar: Calendar = GregorianCalendar(year, month, day)
        val todayStartTime = calendar.getTimeInMillis()

        // 86_400_000 ms is one day
        if (todayStartTime - 86_400_000L <= updatedTimeInMillis) {
            // Updated since the start of yesterday
            shouldShowFlexField = true
        }

        // With T as today's midnight, an update at T plus 2 hours keeps "today", T minus 3 hours
        // gives "yesterday", and T minus 25 hours fails the check above and returns null.
        if (todayStartTime > updatedTimeInMillis) {
            // Updated before today
            text = resources.getString(R.string.building_updated_yesterday)
        }

        return if(shouldShowFlexField) text else null
    }

    private fun getDaysOnZillowStatus(
        homeMapItem: HomeMapItem,
        context: Context
    ): String? {
        var text: String? = null

        val daysOnZillow = homeMapItem.home.daysOnZillow
        if (daysOnZillow != null) {
            // Negative counts are clamped to 0, so 5 gives the plural for 5 while 0 or less gives
            // the less-than-one-day string; a null count returns null.
            val daysOnZillowInt = maxOf(daysOnZillow.toInt(), 0)
            text = if (daysOnZillowInt > 0) {
                context
                    .resources
                    .getQuantityString(R.plurals.days_on_zillow_plurals, daysOnZillowInt, daysOnZillowInt)
            } else {
                context.resources.getString(R.string.less_than_one_day_on_zillow)
            }
        }
        return text
    }

    /**
     * Returns true only when the feature flag is on, the item has a VR model, and no
     * higher-priority badge rule applies, so VR_MODEL is the type getFlexType would pick.
     */
    fun shouldShow3dHomeTag(mappableItem: MappableItem?): Boolean {
        if (FeatureUtil.is3DHomesTagOnSavedHomesList &&
            mappableItem?.let { it.hasVRModel() && getFlexType(it) == FlexItemType.VR_MODEL } == true) {
            return true
        }
        return false
    }

    /**
     * Returns null when the rounded background drawable cannot be loaded. DrawableCompat.wrap
     * makes the tint apply on platform versions that lack native drawable tinting.
     */
    fun getBackgroundwithTint(context: Context, @ColorRes colorId: Int): Drawable? {
        val drawable =
            AppCompatResources.getDrawable(context, R.drawable.rounded_corners_white)
        drawable?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            // The data binding (SavedHomesItemBindingImpl) resolves the colour with
            // ContextCompat.getColor before calling, so colorId is already a colour int.
            DrawableCompat.setTint(wrappedDrawable, colorId)
            return wrappedDrawable
        }
        return null
    }
}
