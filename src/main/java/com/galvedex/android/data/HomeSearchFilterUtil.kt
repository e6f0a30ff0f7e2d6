package com.galvedex.android.data

import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZLog

/**
 * Comparisons and checks on [HomeSearchFilter]s that need two filters at once.
 */
object HomeSearchFilterUtil {

    /**
     * Whether the user's [filter] leaves no result for the filter the natural-language query was
     * parsed into ([nlsFilter]): a price or bedroom range that cannot overlap, home types that
     * share none, or one searching rentals only while the other does not. Limits the query did not
     * set never conflict.
     */
    @JvmStatic
    fun hasConflictingFilterParams(nlsFilter: HomeSearchFilter, filter: HomeSearchFilter): Boolean {
        if (nlsFilter.isIncludeOnlyRental != filter.isIncludeOnlyRental) {
            return true
        }
        val priceConflict = if (nlsFilter.isIncludeOnlyRental) {
            !rangesOverlap(nlsFilter.monthlyPriceRange, filter.monthlyPriceRange, 0)
        } else {
            !rangesOverlap(nlsFilter.priceRange, filter.priceRange, 0)
        }
        if (priceConflict) {
            return true
        }
        val bedsConflict = !rangesOverlap(
            IntegerRange(nlsFilter.minBeds, nlsFilter.maxBeds, false),
            IntegerRange(filter.minBeds, filter.maxBeds, false),
            HomeSearchFilter.NO_MAX_BEDS,
        )
        if (bedsConflict) {
            return true
        }
        val nlsHomeTypes = HomeInfo.HomeType.entries.filter { nlsFilter.homeTypeFilter.getHomeType(it) }
        val homeTypes = HomeInfo.HomeType.entries.filter { filter.homeTypeFilter.getHomeType(it) }
        return !nlsFilter.homeTypeFilter.isIncludeAll(nlsFilter.isIncludeOnlyRental) &&
            nlsHomeTypes.isNotEmpty() && homeTypes.isNotEmpty() && nlsHomeTypes.none { it in homeTypes }
    }

    /**
     * Whether two ranges share a value. A maximum equal to [noMax] (or not above 0) means no
     * maximum, and a minimum not above 0 means no minimum.
     */
    private fun rangesOverlap(first: IntegerRange, second: IntegerRange, noMax: Int): Boolean {
        val firstMax = if (first.max == noMax || first.max <= 0) Int.MAX_VALUE else first.max
        val secondMax = if (second.max == noMax || second.max <= 0) Int.MAX_VALUE else second.max
        val firstMin = maxOf(first.min, 0)
        val secondMin = maxOf(second.min, 0)
        return firstMin <= secondMax && secondMin <= firstMax
    }

    /** Whether both filters search the same extra regions (the region strings and their ids). */
    @JvmStatic
    fun equalsOtherRegions(filter: HomeSearchFilter, other: HomeSearchFilter): Boolean {
        if (filter.regions.keys != other.regions.keys) {
            return false
        }
        return filter.regions.all { (key, item) -> item?.regionId == other.regions[key]?.regionId }
    }

    /**
     * Logs that a region was refused because the filter already holds the most regions allowed,
     * with the regions it holds and the [data] about the refused one.
     */
    @JvmStatic
    fun logInvalidRegionCountError(regions: List<String>, data: Map<String, String?>) {
        ZLog.error("Too many regions in search filter: regions=$regions, $data")
    }
}
