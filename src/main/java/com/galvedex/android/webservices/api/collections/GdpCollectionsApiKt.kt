/*
 * Converts nullable GraphQL enum values for home type and home status into the app's
 * HomeInfo.HomeType and SaleStatus models, so callers always get a non-null model value. JvmName
 * fixes the facade class name that Java callers use.
 */
@file:JvmName("GdpCollectionsApiKt")

package com.galvedex.android.webservices.api.collections

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType

/**
 * Null and any value not listed fall to OTHER. Two names change on the way: CONDO becomes
 * CONDO_COOP and LOT becomes LOT_LAND.
 */
fun HomeType?.convertHomeType(): HomeInfo.HomeType {
    return when (this) {
        HomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
        HomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
        HomeType.LOT -> HomeInfo.HomeType.LOT_LAND
        HomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
        HomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
        HomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
        HomeType.TOWNHOUSE -> HomeInfo.HomeType.TOWNHOUSE
        else -> HomeInfo.HomeType.OTHER
    }
}

/**
 * FOR_RENT maps to RENTAL. Null or any other status becomes SaleStatus.OTHER rather than failing.
 */
fun HomeStatus?.convertHomeStatus(): SaleStatus {
    return when (this) {
        HomeStatus.FORECLOSED -> SaleStatus.FORECLOSED
        HomeStatus.FOR_RENT -> SaleStatus.RENTAL
        HomeStatus.FOR_SALE -> SaleStatus.FOR_SALE
        HomeStatus.PENDING -> SaleStatus.PENDING
        HomeStatus.PRE_FORECLOSURE -> SaleStatus.PRE_FORECLOSURE
        HomeStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
        HomeStatus.SOLD -> SaleStatus.SOLD
        else -> SaleStatus.OTHER
    }
}
