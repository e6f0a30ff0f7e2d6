package com.galvedex.android.rentals.bath

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The bathroom count of a property card broken down by kind, e.g. "2 full, 1 half ba"; kinds with
 * no bathroom are left out.
 */
class PropertyCardBathroomCountStringBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {
    fun build(fullBaths: Int, threeQuarterBaths: Int, halfBaths: Int, quarterBaths: Int): String =
        listOf(
            fullBaths to R.string.rh_full_baths,
            threeQuarterBaths to R.string.rh_three_quarter_baths,
            halfBaths to R.string.rh_half_baths,
            quarterBaths to R.string.rh_quarter_baths,
        ).filter { (count, _) -> count > 0 }
            .joinToString(", ") { (count, kind) -> stringProvider.getString(kind, count) }
            .let { stringProvider.getString(R.string.rh_bath_count, it) }
}
