package com.galvedex.android.renterhub.impl.domain

/**
 * All counts and prices are nullable, so a missing minPrice or maxPrice must not be read as zero.
 * Bed options default to empty lists.
 */
data class UnitSummaryDomain(

    val availableCount: Int? = null,

    val minPrice: Int? = null,

    val maxPrice: Int? = null,

    private val minSqft: Int? = null,

    private val maxSqft: Int? = null,

    // List of all available bedroom options.
    val bedOptions: List<Int> = emptyList(),

    // List of all available bedroom price option entries.
    private val bedOptionsPriceRange: List<BedOptionsPriceRangeDomain> = emptyList()
)
