/*
 * Turns a map item into the text, icon and colour for its insight pill. `getInsightPillInfo` asks
 * `MappableItemFormatter.getFlexType` which kind of pill applies, then builds a
 * `HomeInsightPillInfo` for that kind from string resources and the item's home data. Rental homes
 * and rental buildings are handed to two private helpers that work out elapsed time from
 * timestamps. Each call is stateless and reads the current clock and locale, so results can change
 * from one call to the next.
 */
package com.galvedex.android.ui.base.mappable.home

import android.content.Context
import android.content.res.Resources
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException

object HomeInsightPillFormatter {
    /**
     * Result holder for one pill. A default instance is an EMPTY pill with no text, and resource
     * ids stay 0 in any branch that sets no icon or colour.
     */
    data class HomeInsightPillInfo(
        val flexType: MappableItemFormatter.FlexItemType = MappableItemFormatter.FlexItemType.EMPTY,
        val insightText: String? = null,
        val iconResId: Int = 0,
        val pillColorResId: Int = 0
    )

    /**
     * `useShortText` only affects the NOTIFICATION and OPEN_HOUSE branches, where it selects
     * shorter wording. Every other branch ignores it.
     */
    fun getInsightPillInfo(mappableItem: MappableItem, context: Context, useShortText: Boolean): HomeInsightPillInfo {
        /**
         * Null when the item is not a `HomeMapItem`. The branches that use `homeItem!!` therefore
         * require a home item and throw a NullPointerException for any other type.
         */
        val homeItem = mappableItem as? HomeMapItem
        return when (MappableItemFormatter.getFlexType(mappableItem)) {
            MappableItemFormatter.FlexItemType.CLAIMED -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.CLAIMED, context.getString(R.string.homeformat_claimed_home)
            )
            MappableItemFormatter.FlexItemType.RECOMMENDED -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.RECOMMENDED, context.getString(R.string.master_recommended), pillColorResId = R.color.home_card_green
            )
            MappableItemFormatter.FlexItemType.NOTIFICATION -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.NOTIFICATION,
                StringUtil.getSubstringForNewLine(mappableItem.notificationChangeStatus).let {
                    // The replacement ignores case, so any casing of the full open-house phrase
                    // inside the notification text is swapped for its short form.
                    if (useShortText) {
                        it.replace(
                            context.getString(R.string.homeinfocard_open_house),
                            context.getString(R.string.homeinfocard_open_house_short),
                            true
                        )
                    } else {
                        it
                    }
                },
                pillColorResId = R.color.home_card_orange_80
            )
            MappableItemFormatter.FlexItemType.COMING_SOON -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.COMING_SOON, context.getString(
                    R.string.homeinfocard_flex_coming_soon,
                    SimpleDateFormat("MMM dd", Locale.getDefault()).format(homeItem!!.home.comingSoonOnMarketDate)
                )
            )
            MappableItemFormatter.FlexItemType.OPEN_HOUSE -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.OPEN_HOUSE, context.getString(
                    if (useShortText) R.string.homeinfocard_flex_open_house_short else R.string.homeinfocard_flex_open_house,
                    homeItem!!.home.getOpenHouseShowings()
                )
            )
            MappableItemFormatter.FlexItemType.PRICE_CUT -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.PRICE_CUT,
                HomeFormat.getPriceChangeText(context, homeItem!!.home),
                iconResId = R.drawable.ic_arrow_down
            )
            MappableItemFormatter.FlexItemType.PRICE_INCREASE -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.PRICE_INCREASE,
                HomeFormat.getPriceChangeText(context, homeItem!!.home),
                iconResId = R.drawable.ic_arrow_up
            )
            MappableItemFormatter.FlexItemType.SOLD_DATE -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.SOLD_DATE,
                context.getString(R.string.homeinfocard_flex_sold, HomeFormat.getDateSoldWithNullText(context, homeItem!!.home))
            )
            MappableItemFormatter.FlexItemType.VR_MODEL -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.VR_MODEL, context.getString(
                    if (FeatureUtil.is3DToursFilterEnabled()) R.string.master_3d_tour else R.string.home_3d_shortcut_button_text
                ),
                iconResId = R.drawable.ic_3d_listcard
            )
            MappableItemFormatter.FlexItemType.VIDEO_WALKTHROUGH -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.VIDEO_WALKTHROUGH,
                context.getString(R.string.homecard_video_walkthrough), iconResId = R.drawable.ic_video_play_new
            )
            MappableItemFormatter.FlexItemType.NEW_CONSTRUCTION_BUILDER -> HomeInsightPillInfo(
                MappableItemFormatter.FlexItemType.NEW_CONSTRUCTION_BUILDER,
                context.getString(R.string.homecard_multiple_plans)
            )
            MappableItemFormatter.FlexItemType.RENTAL_HOME -> getGranularTime(homeItem!!.home, context)
            // The cast requires a `BuildingMapItem`. Any other item type throws ClassCastException
            // here.
            MappableItemFormatter.FlexItemType.RENTAL_BUILDING -> getBuildingUpdateStatus((mappableItem as BuildingMapItem).building, context)
            MappableItemFormatter.FlexItemType.DAYS_ON_ZILLOW -> {
                // A null day count becomes 0 and so takes the "less than one day" wording below.
                val dozAsNumber =  homeItem!!.home.daysOnZillow?.toInt() ?: 0
                val days = if (dozAsNumber > 0) {
                    // The count is used both to pick the plural form and as the format argument,
                    // so 3 gives the plural form filled with 3.
                    context.resources.getQuantityString(R.plurals.days_on_zillow_plurals, dozAsNumber, dozAsNumber)
                } else {
                    context.resources.getString(R.string.less_than_one_day_on_zillow)
                }
                HomeInsightPillInfo(MappableItemFormatter.FlexItemType.DAYS_ON_ZILLOW, days)
            }
            MappableItemFormatter.FlexItemType.EMPTY -> HomeInsightPillInfo()
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * Reports time since the rental was refreshed or listed, in the largest unit whose count is
     * above zero.
     */
    private fun getGranularTime(info: HomeInfo, context: Context): HomeInsightPillInfo {
        val resources = context.resources
        // Uses `rentalRefreshTime` only when it is positive and otherwise falls back to
        // `timeOnZillow`. If both are missing the time becomes 0, which is the epoch.
        val time = Date(if ((info.rentalRefreshTime ?: 0) > 0) info.rentalRefreshTime ?: 0 else info.timeOnZillow ?: 0)
        val timeOnZillow = TimeUtil.computeDateDifference(time, TimeUtil.getToday())
        // Checks days, then hours, then minutes. For example, a difference map of 0 days and 5
        // hours picks the hours plural with 5. When all three counts are zero or missing, the text
        // is null.
        val timeOnZillowString = when {
            (timeOnZillow[TimeUnit.DAYS] ?: 0) > 0 -> {
                val days = timeOnZillow[TimeUnit.DAYS]!!.toInt()
                resources.getQuantityString(R.plurals.timeOnZillowDays, days, days)
            }
            (timeOnZillow[TimeUnit.HOURS] ?: 0) > 0 -> {
                val hours = timeOnZillow[TimeUnit.HOURS]!!.toInt()
                resources.getQuantityString(R.plurals.timeOnZillowHours, hours, hours)
            }
            (timeOnZillow[TimeUnit.MINUTES] ?: 0) > 0 -> {
                val minutes = timeOnZillow[TimeUnit.MINUTES]!!.toInt()
                resources.getQuantityString(R.plurals.timeOnZillowMinutes, minutes, minutes)
            }
            else -> null
        }
        return HomeInsightPillInfo(MappableItemFormatter.FlexItemType.RENTAL_HOME, timeOnZillowString)
    }

    /**
     * Returns "updated today" or "updated yesterday" for a building. If the last update falls
     * before the start of yesterday, it returns an empty pill.
     */
    private fun getBuildingUpdateStatus(info: BuildingInfo, context: Context): HomeInsightPillInfo {
        val resources = context.resources
        var isCardViewGoneFlag: Boolean
        var buildingStatus = resources.getString(R.string.building_updated_today)
        val fbInfoUpdateEpochMSec = info.lastUpdateDate.time
        val currentDate = GregorianCalendar()
        // Local midnight at the start of today, built from only the year, month and day of the
        // current date.
        val currentDayInMsec = GregorianCalendar(
            currentDate[Calendar.YEAR], currentDate[Calendar.MONTH],
            currentDate[Calendar.DAY_OF_MONTH]
        ).timeInMillis
        // Assumes every day is 24 hours long, so the start of yesterday is taken as today's
        // midnight minus this value.
        val msecInDay = (24 * 60 * 60 * 1000).toLong()
        // The pill is hidden when the last update happened before the start of yesterday
        isCardViewGoneFlag = !(currentDayInMsec - msecInDay <= fbInfoUpdateEpochMSec)
        // Any update before today's midnight is labelled yesterday. With midnight at T, an update
        // at T minus 3 hours reads "yesterday". An update at T minus 30 hours was already hidden
        // by the flag, and one at or after T keeps "today".
        if (currentDayInMsec > fbInfoUpdateEpochMSec) {
            buildingStatus = resources.getString(R.string.building_updated_yesterday)
        }
        // A hidden card still returns a pill, but it is the default EMPTY instance and never a
        // RENTAL_BUILDING one.
        return if (isCardViewGoneFlag) HomeInsightPillInfo() else {
            HomeInsightPillInfo(MappableItemFormatter.FlexItemType.RENTAL_BUILDING, buildingStatus)
        }
    }
}
