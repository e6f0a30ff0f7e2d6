/*
 * Labels which of four kinds a recent search entry is.
 */
package com.galvedex.android.recent.search.database.data

enum class RecentSearchType {
    TEXT,
    SCHOOL,
    SCHOOL_DISTRICT,
    POINT_OF_INTEREST
}
