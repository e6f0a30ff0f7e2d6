package com.galvedex.android.constellation.lib.propertycard

// Indicates the type of Badge to display on PropertyCard
enum class BadgeType {
    // standard badge
    STANDARD,

    // notification badge
    NOTIFICATION,

    // Zillow brand badge
    ZILLOW_BRAND
}
