package com.galvedex.android.notificationcenter.impl.redirection

/**
 * Determines which screen to open when external redirection is triggered.
 */
internal enum class NCRedirectionType {
    /**
     * Each value names one destination screen; adding a value means every redirection branch must
     * handle it.
     */
    MainMap, ClaimedHomes, SavedHomes, SavedSearch
}
