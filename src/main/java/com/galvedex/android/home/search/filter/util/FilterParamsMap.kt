package com.galvedex.android.home.search.filter.util

import com.galvedex.android.data.HomeSearchFilter

/**
 * The filter's criteria as web-service query parameters, as the saved-search service stores
 * them with a search: sale statuses (fmr), listing and home types (st, ht), price ranges (lo/hi
 * for sale, ml/mh for rent), beds and baths (be, ba), square feet (sfl/sfh), lot size (ll/lh),
 * year built (yl/yh), days on Galvedex (on, negated) and show-only flags (so).
 *
 * Price bounds are always sent for the statuses they apply to; other ranges only when set
 * (non-zero). The map keeps insertion order.
 */
fun HomeSearchFilter.getFilterParamsMap(): Map<String, String> {
    val params = LinkedHashMap<String, String>()

    if (isIncludeAnyFMR) {
        params["lo"] = priceRange.min.toString()
        params["hi"] = priceRange.max.toString()
    }
    if (isIncludeRentals) {
        params["ml"] = monthlyPriceRange.min.toString()
        params["mh"] = monthlyPriceRange.max.toString()
    }

    params.putIfNotEmpty("fmr", saleStatusFilter.saleStatusFlagsString)
    if (!listingTypeFilter.isIncludeAll) {
        params.putIfNotEmpty("st", listingTypeFilter.listingTypeFlagsString)
    }
    if (!homeTypeFilter.isIncludeAll(isIncludeOnlyRental)) {
        params.putIfNotEmpty("ht", homeTypeFilter.homeTypeFlagsString)
    }

    if (minBeds > 0) {
        params["be"] = minBeds.toString()
    }
    if (minBaths > 0f) {
        // 2.0 is sent as "2", 1.5 as "1.5"
        params["ba"] = if (minBaths % 1f == 0f) minBaths.toInt().toString() else minBaths.toString()
    }

    params.putIfNonZero("sfl", squareFeetRange.min)
    params.putIfNonZero("sfh", squareFeetRange.max)
    params.putIfNonZero("ll", lotSizeRange.min)
    params.putIfNonZero("lh", lotSizeRange.max)
    params.putIfNonZero("yl", yearBuiltRange.min)
    params.putIfNonZero("yh", yearBuiltRange.max)
    params.putIfNonZero("on", -maxDaysOnZillow)

    val showOnly = StringBuilder()
    if (isShowOnlyOpenHouse) {
        showOnly.append('o')
    }
    if (isShowOnlyPriceCuts) {
        showOnly.append('r')
    }
    params.putIfNotEmpty("so", showOnly.toString())

    return params
}

private fun MutableMap<String, String>.putIfNonZero(key: String, value: Int) {
    if (value != 0) {
        put(key, value.toString())
    }
}

private fun MutableMap<String, String>.putIfNotEmpty(key: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        put(key, value)
    }
}
