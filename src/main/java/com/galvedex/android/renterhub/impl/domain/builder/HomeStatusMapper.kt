/*
 * Maps the web service's HomeStatus onto the domain RenterHubHomeStatus through a fixed lookup
 * table built once per mapper instance.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.RenterHubHomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

class HomeStatusMapper {
    /**
     * Both STATUS_UNKNOWN and UNKNOWN__ map to RenterHubHomeStatus.UNKNOWN. The table has ten keys
     * but only nine distinct values, so it cannot be inverted.
     */
    private val statusMap = mapOf(
        HomeStatus.FORECLOSED to RenterHubHomeStatus.FORECLOSED,
        HomeStatus.FOR_RENT to RenterHubHomeStatus.FOR_RENT,
        HomeStatus.FOR_SALE to RenterHubHomeStatus.FOR_SALE,
        HomeStatus.OTHER to RenterHubHomeStatus.OTHER,
        HomeStatus.PENDING to RenterHubHomeStatus.PENDING,
        HomeStatus.PRE_FORECLOSURE to RenterHubHomeStatus.PRE_FORECLOSURE,
        HomeStatus.RECENTLY_SOLD to RenterHubHomeStatus.RECENTLY_SOLD,
        HomeStatus.SOLD to RenterHubHomeStatus.SOLD,
        HomeStatus.STATUS_UNKNOWN to RenterHubHomeStatus.UNKNOWN,
        HomeStatus.UNKNOWN__ to RenterHubHomeStatus.UNKNOWN
    )

    /**
     * Returns null for any HomeStatus that is not a key in statusMap.
     */
    fun map(homeStatus: HomeStatus): RenterHubHomeStatus? = statusMap[homeStatus]
}
