/*
 * Maps a sale status to a fixed text label used in tour analytics.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.galvedex.android.data.SaleStatus

/**
 * Provides property type information for tour analytics.
 */
class PropertyTypeAnalyticsUseCase() {

    /**
     * Maps SaleStatus to a string suitable for analytics.
     */
    fun getPropertyTypeForAnalytics(saleStatus: SaleStatus?, hasZestimate: Boolean): String {
        // SOLD and RECENTLY_SOLD share RecentlySold, and PENDING shares For Sale with FOR_SALE;
        // any other status, including null, falls to Zestimate or NoZestimate, the only case where
        // hasZestimate matters.
        return when (saleStatus) {
            SaleStatus.FORECLOSED -> "Foreclosed"
            SaleStatus.PRE_FORECLOSURE -> "Pre-Foreclosure"
            SaleStatus.SOLD -> "RecentlySold"
            SaleStatus.RECENTLY_SOLD -> "RecentlySold"
            SaleStatus.RENTAL -> "ForRent"
            SaleStatus.FOR_SALE -> "For Sale"
            SaleStatus.PENDING -> "For Sale"
            else -> if (hasZestimate) "Zestimate" else "NoZestimate"
        }
    }
}
