// The stand-in of the property search's filter criteria: the web-service parameters the app sends
// with a search (sale statuses, price and rent ranges, beds, baths, home types), applied to the
// homes of the run's data file.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus

/**
 * Whether a home meets the criteria of a search's form: `fmr` (status flags, e.g. "ft" for sale
 * and for rent), `lo`/`hi` (sale price, 0 is no limit), `ml`/`mh` (monthly rent of rentals),
 * `be` (minimum beds), `ba` (minimum baths), `ht` (home type flags), `so` with `o` (only homes with an
 * open house). A missing parameter doesn't narrow the search; a malformed one is the caller's mistake.
 */
internal object StandInSearchFilter {

    private val STATUS_FLAGS = mapOf(
        SaleStatus.FOR_SALE to 'f', SaleStatus.PENDING to 'p', SaleStatus.ABO to 'b',
        SaleStatus.RECENTLY_SOLD to 'r', SaleStatus.RENTAL to 't', SaleStatus.ZESTIMATE to 'z',
        SaleStatus.FORECLOSED to 'c', SaleStatus.PRE_FORECLOSURE to 'e',
    )
    private val HOME_TYPE_FLAGS = mapOf(
        HomeInfo.HomeType.SINGLE_FAMILY to 's', HomeInfo.HomeType.MULTI_FAMILY to 'm',
        HomeInfo.HomeType.CONDO_COOP to 'c', HomeInfo.HomeType.MANUFACTURED to 'f',
        HomeInfo.HomeType.LOT_LAND to 'l', HomeInfo.HomeType.TOWNHOUSE to 't',
        HomeInfo.HomeType.APARTMENT to 'a',
    )

    fun matches(home: HomeInfo, form: Map<String, String>): Boolean {
        form["fmr"]?.let { flags -> if (STATUS_FLAGS[home.saleStatus]?.let { it in flags } != true) return false }
        form["ht"]?.let { flags -> if (HOME_TYPE_FLAGS[home.homeType]?.let { it in flags } != true) return false }
        val rental = home.saleStatus == SaleStatus.RENTAL
        if (!inRange(home.price, number(form, if (rental) "ml" else "lo"), number(form, if (rental) "mh" else "hi"))) return false
        number(form, "be")?.let { if ((home.bedrooms ?: 0) < it) return false }
        if (form["so"]?.contains('o') == true && (home.openHouseInfo?.openHouseShowingCount ?: 0) == 0) return false
        form["ba"]?.let {
            val baths = requireNotNull(it.toFloatOrNull()) { "ba must be a number: $it" }
            if ((home.bathrooms ?: 0f) < baths) return false
        }
        return true
    }

    private fun inRange(value: Int, min: Int?, max: Int?): Boolean =
        (min == null || min <= 0 || value >= min) && (max == null || max <= 0 || value <= max)

    private fun number(form: Map<String, String>, name: String): Int? =
        form[name]?.let { requireNotNull(it.toIntOrNull()) { "$name must be a whole number: $it" } }
}
