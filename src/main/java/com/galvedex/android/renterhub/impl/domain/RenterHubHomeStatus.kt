package com.galvedex.android.renterhub.impl.domain

/**
 * Home listing statuses; declaration order sets each ordinal and compareTo result.
 */
enum class RenterHubHomeStatus {
    FORECLOSED, FOR_RENT, FOR_SALE, OTHER, PENDING, PRE_FORECLOSURE, RECENTLY_SOLD, SOLD, UNKNOWN
}
