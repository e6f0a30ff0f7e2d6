package com.galvedex.android.recent.search.database.data

/**
 * One entry of the recent-search history: the text the user searched and, for school or
 * point-of-interest searches, the extra text shown under it.
 */
data class RecentSearchInfo(
    val query: String,
    val type: RecentSearchType = RecentSearchType.TEXT,
    val description: String? = null,
    val schoolName: String? = null,
    val isSpellCorrected: Boolean = false
)
