/*
 * Screens an event can come from; isSrp groups both SRP variants.
 */
package com.galvedex.android.shopping.analytics

enum class EventLocation {
    SRP_LIST,
    SRP_MAP,
    SAVED_SEARCH_LIST,
    SAVED_SEARCH_MAP,
    SAVED_HOMES_MAP,
    HOME_RECS_LIST;

    /**
     * True only for SRP_LIST and SRP_MAP; false for every other constant, including the
     * saved-search ones.
     */
    val isSrp get() = (this == SRP_LIST) || (this == SRP_MAP)
}
