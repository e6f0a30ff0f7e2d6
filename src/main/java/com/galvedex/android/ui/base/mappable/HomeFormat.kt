package com.galvedex.android.ui.base.mappable

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.annotation.StringRes
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.core.ZillowUrlUtil
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs

/**
 * Text forms of a home's facts (address, beds, baths, area, price, status) for cards, sharing and
 * notifications. Missing or non-positive values show as the no-value text.
 */
object HomeFormat {

    //
    // Address
    //

    @JvmStatic
    fun getAddress(context: Context, home: HomeInfo): String =
        context.getString(
            R.string.homeformat_address_fmt,
            home.getStreetAddress().orEmpty(),
            home.getCity().orEmpty(),
            home.getState().orEmpty(),
            home.getZipCode().orEmpty()
        ).trim()

    //
    // Bedrooms and bathrooms
    //

    /** Zero bedrooms is a studio; an unknown or negative count is the no-value text. */
    @JvmStatic
    fun getBedrooms(context: Context, home: HomeInfo): String =
        if (home.bedrooms == 0) {
            context.getString(R.string.homeformat_beds_studio)
        } else {
            getIntegerString(context, home.bedrooms, true)
        }

    @JvmStatic
    fun getBedroomsWithPrefix(context: Context, home: HomeInfo): String =
        context.getString(R.string.homeformat_beds_fmt, getBedrooms(context, home))

    /** Up to two decimals are kept, so 1.75 stays "1.75" and 2.0 prints "2". */
    @JvmStatic
    fun getBathrooms(context: Context, home: HomeInfo): String {
        val bathrooms = home.bathrooms
        if (bathrooms == null || bathrooms <= 0f) {
            return context.getString(R.string.homeformat_no_value)
        }
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 0
        return formatter.format(bathrooms)
    }

    @JvmStatic
    fun getBathroomsWithPrefix(context: Context, home: HomeInfo): String =
        context.getString(R.string.homeformat_baths_fmt, getBathrooms(context, home))

    //
    // Living area
    //

    @JvmStatic
    fun getFinishedSqFt(context: Context, home: HomeInfo): String =
        getIntegerString(context, home.livingArea, true)

    @JvmStatic
    fun getFinishedSqFtWithPrefix(context: Context, home: HomeInfo): String =
        context.getString(R.string.homeformat_sqft_fmt, getFinishedSqFt(context, home))

    /** Beds, baths and living area on one line. */
    @JvmStatic
    fun getBriefFacts(context: Context, home: HomeInfo): String =
        context.getString(
            R.string.homeformat_brief_facts_fmt,
            getBedrooms(context, home),
            getBathrooms(context, home),
            getFinishedSqFt(context, home)
        )

    //
    // Home type
    //

    @JvmStatic
    fun getHomeType(context: Context, type: HomeInfo.HomeType?): String =
        context.getString(
            when (type) {
                HomeInfo.HomeType.SINGLE_FAMILY -> R.string.hometype_single_family
                HomeInfo.HomeType.CONDO_COOP -> R.string.hometype_condo
                HomeInfo.HomeType.MULTI_FAMILY -> R.string.hometype_multi_family
                HomeInfo.HomeType.MANUFACTURED -> R.string.hometype_manufactured
                HomeInfo.HomeType.LOT_LAND -> R.string.hometype_lot
                HomeInfo.HomeType.TOWNHOUSE -> R.string.hometype_townhouse
                HomeInfo.HomeType.APARTMENT -> R.string.hometype_apartment
                HomeInfo.HomeType.OTHER, null -> R.string.hometype_other
            }
        )

    //
    // Numbers and prices
    //

    private fun getIntegerString(context: Context, value: Int?, showCommas: Boolean): String {
        if (value == null || value <= 0) {
            return context.getString(R.string.homeformat_no_value)
        }
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        formatter.isGroupingUsed = showCommas
        return formatter.format(value)
    }

    @JvmStatic
    fun getLongPrice(context: Context, home: HomeInfo): String =
        getLongPrice(context, home.price, false, false)

    /**
     * Whole US dollars, e.g. 350000 gives "$350,000". Without [showZero], a missing, zero or
     * negative price is the no-value text.
     */
    @JvmStatic
    fun getLongPrice(context: Context?, price: Int?, hasFromPrefix: Boolean, showZero: Boolean): String {
        if (!showZero && (price == null || price <= 0)) {
            return context?.getString(R.string.homeformat_no_value).orEmpty()
        }
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)
        formatter.maximumFractionDigits = 0
        val from = if (hasFromPrefix) context?.getString(R.string.homeformat_from).orEmpty() else ""
        return from + formatter.format(price ?: 0)
    }

    /**
     * Short form with a K, M or B suffix, e.g. 9500 gives "$9.5K" and 12345000 gives "$12M".
     * Without [showZero], zero gives the empty string.
     */
    @JvmStatic
    fun getShortPrice(context: Context?, price: Int, showDollarSign: Boolean, showZero: Boolean): String {
        if (price == 0 && !showZero) {
            return ""
        }
        val value = abs(price.toLong())
        val formatter = NumberFormat.getInstance(Locale.US)
        formatter.minimumFractionDigits = 0
        val text = when {
            value < ONE_THOUSAND -> value.toString()
            value < 10 * ONE_THOUSAND -> formatter.apply { maximumFractionDigits = 1 }.format(value / 1000.0) + "K"
            value < ONE_MILLION - 500 -> formatter.apply { maximumFractionDigits = 0 }.format(value / 1000.0) + "K"
            value < 10 * ONE_MILLION -> formatter.apply { maximumFractionDigits = 1 }.format(value / 1000000.0) + "M"
            value < ONE_BILLION - 500000 -> formatter.apply { maximumFractionDigits = 0 }.format(value / 1000000.0) + "M"
            else -> formatter.apply { maximumFractionDigits = 1 }.format(value / 1000000000.0) + "B"
        }
        val sign = if (price < 0) "-" else ""
        return sign + (if (showDollarSign) "$" else "") + text
    }

    /** The price change as a dollar amount with its date, e.g. "$10,000 (12/5/24)". */
    @JvmStatic
    fun getPriceChangeText(context: Context, home: HomeInfo): String {
        val change = home.priceChange ?: return context.getString(R.string.homeformat_no_value)
        val amount = getLongPrice(context, abs(change), false, true)
        val date = home.priceChangedDate?.takeIf { it > 0 }
        return if (date != null) {
            context.getString(
                if (change < 0) R.string.homeformat_price_cut_date_fmt else R.string.homeformat_price_increase_date_fmt,
                amount,
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(date))
            )
        } else {
            context.getString(
                if (change < 0) R.string.homeformat_price_cut_fmt else R.string.homeformat_price_increase_fmt,
                amount
            )
        }
    }

    //
    // Sale date and status
    //

    /** The short sale date, or the no-value text when it is missing or not between 1980 and now. */
    @JvmStatic
    fun getDateSoldWithNullText(context: Context, home: HomeInfo): String {
        val dateSold = home.dateSold?.let { Date(it) }
        return if (dateSold != null && isValidSaleDate(dateSold)) {
            DateFormat.getDateInstance(DateFormat.SHORT).format(dateSold)
        } else {
            context.getString(R.string.homeformat_no_value)
        }
    }

    private fun isValidSaleDate(date: Date): Boolean =
        date.after(GregorianCalendar(1980, 0, 1).time) && date.before(Date())

    /** Pending homes read "for sale - pending"; the others the label of their sale status. */
    @JvmStatic
    fun getSaleStatus(context: Context, home: HomeInfo): String =
        if (home.isPending()) {
            context.getString(R.string.salestatus_for_sale) + " - " + context.getString(R.string.salestatus_pending)
        } else {
            getSaleStatus(context, home.saleStatus)
        }

    private fun getSaleStatus(context: Context, saleStatus: SaleStatus): String =
        context.getString(
            when (saleStatus) {
                SaleStatus.FOR_SALE -> R.string.salestatus_for_sale
                SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> R.string.salestatus_sold
                SaleStatus.RENTAL -> R.string.salestatus_rental
                SaleStatus.PENDING -> R.string.salestatus_pending
                SaleStatus.ABO -> R.string.contingentstatus_accepting_backups
                SaleStatus.ZESTIMATE -> R.string.salestatus_not_for_sale
                SaleStatus.FORECLOSED -> R.string.salestatus_foreclosed
                SaleStatus.PRE_FORECLOSURE -> R.string.salestatus_pre_foreclosure
                SaleStatus.OTHER -> R.string.salestatus_other
                SaleStatus.MAKE_ME_MOVE -> R.string.salestatus_make_me_move
            }
        )

    /** The status and price line of a home's entry in a list; as [getStatusPrice]. */
    @JvmStatic
    fun getDetailedStatusPrice(context: Context, home: HomeInfo, filter: HomeSearchFilter?): String =
        getStatusPrice(context, home, filter)

    /**
     * Status and price on one line, e.g. "For sale: $350,000" or "Sold 5/1/24: $300,000". Off-market
     * homes show their Zestimate (or Rent Zestimate for a rentals-only [filter]); rentals end with
     * the per-month text.
     */
    @JvmStatic
    fun getStatusPrice(context: Context, home: HomeInfo, filter: HomeSearchFilter?): String {
        var statusPrice = when (home.saleStatus) {
            SaleStatus.SOLD, SaleStatus.RECENTLY_SOLD -> {
                val dateSold = home.dateSold?.let { Date(it) }?.takeIf { isValidSaleDate(it) }
                if (dateSold != null) {
                    context.getString(R.string.salestatus_sold) + " " +
                        DateFormat.getDateInstance(DateFormat.SHORT).format(dateSold) + ": " + getLongPrice(context, home)
                } else {
                    getSaleStatus(context, home) + ": " + getLongPrice(context, home)
                }
            }
            SaleStatus.ZESTIMATE -> if (filter != null && filter.isIncludeOnlyRental) {
                context.getString(R.string.homeformat_rent_zestimate_fmt, getLongPrice(context, home.rentZestimate, false, false))
            } else {
                context.getString(R.string.homeformat_zestimate_fmt, getLongPrice(context, home.zestimate, false, false))
            }
            SaleStatus.FORECLOSED, SaleStatus.PRE_FORECLOSURE -> getSaleStatus(context, home)
            else -> getSaleStatus(context, home) + ": " + getLongPrice(context, home)
        }
        if (home.hasPriceSuffix()) {
            statusPrice += home.priceSuffix
        }
        if (home.saleStatus == SaleStatus.RENTAL) {
            statusPrice += context.getString(R.string.homeformat_per_month)
        }
        return statusPrice
    }

    /** Label of a contingent listing's status; a null type reads as plain contingent. */
    @JvmStatic
    @StringRes
    fun getContingentStatusStringId(type: HomeInfo.ContingentListingType?): Int =
        when (type) {
            HomeInfo.ContingentListingType.ACCEPTING_BACKUPS -> R.string.contingentstatus_accepting_backups
            HomeInfo.ContingentListingType.UNDER_CONTRACT -> R.string.contingentstatus_under_contract
            HomeInfo.ContingentListingType.CONTINGENT, null -> R.string.contingentstatus_contingent
        }

    //
    // Sharing
    //

    /** The text of a shared home: its address, brief facts and link on the web site; empty without a context. */
    @JvmStatic
    fun getShortDescription(context: Context?, home: HomeInfo): String {
        context ?: return ""
        return context.getString(
            R.string.text_msg_home_body_fmt,
            getAddress(context, home),
            getBriefFacts(context, home),
            ZillowUrlUtil.getViewOnZillowUrl(home.zpid)
        )
    }

    /** Raises and shrinks the trademark signs (™, ®) of [text]; null text gives an empty string. */
    @JvmStatic
    fun formatTrademarkString(context: Context?, text: String?): CharSequence {
        if (text.isNullOrEmpty()) {
            return ""
        }
        val spannable = SpannableString(text)
        text.forEachIndexed { index, c ->
            if (c == '\u2122' || c == '\u00AE') {
                spannable.setSpan(SuperscriptSpan(), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(RelativeSizeSpan(TRADEMARK_SIZE), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    //
    // Map and list treatments
    //

    /** The Magellan card treatment is for homes the company owns. */
    @JvmStatic
    fun isMagellanMapEnabled(item: MappableItem?): Boolean =
        item is HomeMapItem && item.home.isZillowOwned

    /** A home gets a WOW map dot when its recommendation carries a tag to show. */
    @JvmStatic
    fun showWowMapDot(item: MappableItem?): Boolean =
        item is HomeMapItem && !item.recommendationInfo?.relevanceTag.isNullOrEmpty()

    private const val ONE_THOUSAND = 1000L
    private const val ONE_MILLION = 1000000L
    private const val ONE_BILLION = 1000000000L
    private const val TRADEMARK_SIZE = 0.6f
}
