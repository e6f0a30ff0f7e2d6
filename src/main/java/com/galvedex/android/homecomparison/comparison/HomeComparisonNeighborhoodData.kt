package com.galvedex.android.homecomparison.comparison

/**
 * Neighborhood Data Section
 */
data class HomeComparisonNeighborhoodData(
    val region: String?,
    private val commuteTime: String?,
    val walkScore: Int?,
    val transitScore: String?,
    val elementarySchoolRating: String?,
    val middleSchoolRating: String?,
    val highSchoolRating: String?,
    val subDivision: String?,
    val legalProtection: Int?,
)
