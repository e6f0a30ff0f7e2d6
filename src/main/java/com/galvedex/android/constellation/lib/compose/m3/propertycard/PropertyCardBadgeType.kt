package com.galvedex.android.constellation.lib.compose.m3.propertycard

/**
 * Handles the various types of Badges. Each badge can have a standard icon on its right side, a
 * notification icon, be branded with Zillow's Pin icon, or be Buyability Cert Pin.
 *
 */
enum class PropertyCardBadgeType {
    /**
     * Only one badge style applies per card; each constant selects which icon accompanies the
     * badge.
     */
    STANDARD,
    NOTIFICATION,
    ZILLOW_BRAND,
    BUYABILITY
}
