package com.galvedex.android.inbox.model

/**
 * Represents the current visibility status of a sub tab.
 */
enum class SubTabVisibilityStatus {
    /**
     * An intermediate state that represents a sub tab that has not yet determined its underlying
     * visibility state.
     */
    DeterminingEligibility,

    /**
     * The sub tab has at least one item in its underlying data set.
     */
    Shown,

    /**
     * The sub tab has no items in its underlying data set.
     */
    Hidden,

    /**
     * No sub tab is available.
     */
    Empty,
}
