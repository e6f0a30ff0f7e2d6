/*
 * Builds a comma-joined, one-line description of a HomeSearchFilter. It lists the sale statuses
 * first, then the price, beds and baths, then a plural "more filters" count for the changes the
 * filter counts but the summary does not spell out. All text comes from string resources through
 * the context. The getter recomputes from the filter on each read, so it follows the filter's
 * current state.
 */
package com.galvedex.android.home.search.filter.util

import android.content.Context
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.data.R
import com.galvedex.android.util.IntegerRange
import java.text.NumberFormat
import java.util.Locale

/**
 * A one-line summary of a search filter for the saved-search screens, e.g.
 * "For sale, $300,000-$500,000, 2+ bd, 2 more filters". A filter without limits gives "All homes"
 * when [summarizeUnlimited] is set, otherwise the empty string.
 */
class FilterSummaryUtil(
    private val context: Context,
    private val filter: HomeSearchFilter,
    private val summarizeUnlimited: Boolean,
) {
    val summaryString: String
        get() {
            if (!filter.hasLimits()) {
                return if (summarizeUnlimited) context.getString(R.string.homes_filter_summary_all_homes) else ""
            }
            val parts = mutableListOf<String>()
            if (filter.isIncludeForSale) parts.add(context.getString(R.string.homes_filter_for_sale_label))
            if (filter.isIncludeRentals) parts.add(context.getString(R.string.homes_filter_for_rent_label))
            if (filter.isIncludeRecentlySold) parts.add(context.getString(R.string.homes_filter_sold_label))
            // shown counts the refinements this summary speaks for; it is taken off the filter's
            // change count below, so those refinements are not counted twice.
            var shown = 0
            if (filter.isPriceChanged()) {
                shown++
                parts.add(
                    when {
                        // Rental-only wins over the monthly mortgage filter when both hold; either
                        // way the range text is wrapped in the monthly string.
                        filter.isIncludeOnlyRental -> monthly(priceRange(filter.monthlyPriceRange))
                        filter.isUsingMonthlyMortgageFilter -> monthly(priceRange(filter.monthlyMortgagePriceRange))
                        else -> priceRange(filter.priceRange)
                    }
                )
            }
            if (filter.isBedroomsFilterSet()) {
                shown++
                if (filter.minBeds > 0) parts.add(context.getString(R.string.homes_filter_summary_min_beds, filter.minBeds))
            }
            if (filter.minBaths > 0f) {
                shown++
                val baths = filter.minBaths
                // A whole number drops its fraction, so 2.0 gives "2", while 2.5 stays "2.5".
                parts.add(
                    context.getString(
                        R.string.homes_filter_summary_min_baths,
                        if (baths % 1f == 0f) baths.toInt().toString() else baths.toString()
                    )
                )
            }
            // The listing type change is told by the sale statuses above.
            if (filter.isListingTypeChangedWithPreMarketOff()) shown++
            val more = filter.getFilterChangeCount() - shown
            // With a change count of 5 and 3 shown, more is 2, and the plural string gets 2 both
            // as quantity and as argument; a count at or below shown adds nothing.
            if (more > 0) {
                parts.add(context.resources.getQuantityString(R.plurals.homes_filter_summary_more_filters, more, more))
            }
            // Parts keep their insertion order: statuses, price, beds, baths, then the more count.
            return parts.joinToString(context.getString(R.string.homes_filter_summary_comma_separator))
        }

    /**
     * Picks the string by which bounds are set, a bound at or below zero being open; for example,
     * min 300000 with max 0 gives the min-price string with "$300,000".
     */
    private fun priceRange(range: IntegerRange): String {
        val min = range.min
        val max = range.max
        return when {
            min <= 0 && max <= 0 -> context.getString(R.string.homes_filter_summary_any)
            max <= 0 -> context.getString(R.string.homes_filter_summary_min_price, price(min))
            min <= 0 -> context.getString(R.string.homes_filter_summary_max_price, price(max))
            else -> context.getString(R.string.homes_filter_summary_price_range, price(min), price(max))
        }
    }

    private fun monthly(text: String) = context.getString(R.string.homes_filter_summary_monthly, text)

    /**
     * Formats as US currency with no fraction digits, so 500000 becomes "$500,000".
     */
    private fun price(value: Int): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(value)
}
