package com.galvedex.android.webservices.savedsearch

/**
 * Which saved searches are synced when a user registers or signs in.
 */
enum class SyncSavedSearchesType {
    ALL,
    RENTALS_ONLY,
}
