package com.galvedex.android.hdp.hometype

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import javax.inject.Inject

/**
 * Turns the ZG Graph home type of a details query into the app's [HomeInfo.HomeType]; a missing or
 * unknown type is OTHER.
 */
class HomeTypeBuilder @Inject constructor() {
    fun convertToHomeInfoHomeType(homeType: HomeType?): HomeInfo.HomeType = when (homeType) {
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
