package com.galvedex.android.home.search.filter.common.event

/**
 * Enumeration to represent the various filters that have impression events.
 *
 * @param prefKey The preference key under which the impression record is stored.
 */
enum class HomesFilterImpressionEvent(val prefKey: String) {
    /**
     * Key name holds a day count, so the stored value is days, not a flag.
     */
    FILTER_55_IMPRESSION("pref_days_since_first_senior_living_filter_impression")
}
