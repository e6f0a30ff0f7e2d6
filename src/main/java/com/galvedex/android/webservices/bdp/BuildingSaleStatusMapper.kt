package com.galvedex.android.webservices.bdp

import com.galvedex.android.data.SaleStatus

/** The app's sale status of a building's status as the building API names it; none for an unknown one. */
object BuildingSaleStatusMapper {
    fun map(status: BuildingSaleStatus?): SaleStatus? = when (status) {
        BuildingSaleStatus.FOR_SALE -> SaleStatus.FOR_SALE
        BuildingSaleStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
        BuildingSaleStatus.SOLD -> SaleStatus.SOLD
        BuildingSaleStatus.FOR_RENT -> SaleStatus.RENTAL
        BuildingSaleStatus.PENDING -> SaleStatus.PENDING
        BuildingSaleStatus.FORECLOSED -> SaleStatus.FORECLOSED
        BuildingSaleStatus.PRE_FORECLOSURE -> SaleStatus.PRE_FORECLOSURE
        BuildingSaleStatus.OTHER, null -> null
    }
}
