/*
 * Bundles one property's id, image, address and nullable section objects, so any section may be
 * absent.
 */
package com.galvedex.android.homecomparison.comparison

/**
 * The generated equals and copy cover all eleven fields, nested sections included.
 */
data class HomeComparisonPropertyData(
    val zpid: Int?,
    val imageUrl: String?,
    val address: String?,
    val city: String?,
    val zipcode: String?,
    val state: String?,
    val hoa: HomeComparisonHoaData?,
    val overview: HomeComparisonOverviewData?,
    val interior: HomeComparisonInteriorData?,
    val property: HomeComparisonPropertyDetailsData?,
    val neighborhood: HomeComparisonNeighborhoodData?
)
