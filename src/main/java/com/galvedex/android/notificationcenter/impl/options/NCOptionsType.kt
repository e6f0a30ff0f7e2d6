package com.galvedex.android.notificationcenter.impl.options

/**
 * Determines which screen to open for Notification Center options
 */
internal enum class NCOptionsType {
    /**
     * Open global options alert.
     */
    Global,
    /**
     * Open home match options alert.
     */
    HomeMatches,
    /**
     * Open saved search options alert associated with a specific home match.
     */
    HomeMatchesWithSavedSearch,
    /**
     * Unknown options type
     */
    Unknown
}
