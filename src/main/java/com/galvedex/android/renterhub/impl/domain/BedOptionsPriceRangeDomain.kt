/*
 * Carries a price range whose minimum and maximum bounds are both nullable.
 */
package com.galvedex.android.renterhub.impl.domain

data class BedOptionsPriceRangeDomain(
    val minPrice: Int?,
    val maxPrice: Int?
)
