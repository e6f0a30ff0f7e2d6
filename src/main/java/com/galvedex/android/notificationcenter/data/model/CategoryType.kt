/*
 * Lists the categories that notification settings can be grouped under.
 */
package com.galvedex.android.notificationcenter.data.model

enum class CategoryType {
    HOME_RECOMMENDATIONS,
    SAVED_HOMES,
    MARKET_UPDATES,
    ZILLOW_NEWS,
    HOME_REPORT,
    SELLER_UPDATES,
    MESSAGES,
    PROPERTY_MANAGEMENT,
    ZILLOW_RENTAL_MANAGEMENT
}
