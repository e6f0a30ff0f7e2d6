/*
 * Maps the web service's HomeType onto the domain RenterHubHomeType by looking it up in a fixed
 * table of same-named pairs.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.RenterHubHomeType
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

class HomeTypeMapper {
    /**
     * The table has eight entries, each mapping a value to the domain value of the same name,
     * including HOME_TYPE_UNKNOWN.
     */
    private val typeMap = mapOf(
        HomeType.APARTMENT to RenterHubHomeType.APARTMENT,
        HomeType.CONDO to RenterHubHomeType.CONDO,
        HomeType.LOT to RenterHubHomeType.LOT,
        HomeType.MANUFACTURED to RenterHubHomeType.MANUFACTURED,
        HomeType.MULTI_FAMILY to RenterHubHomeType.MULTI_FAMILY,
        HomeType.SINGLE_FAMILY to RenterHubHomeType.SINGLE_FAMILY,
        HomeType.HOME_TYPE_UNKNOWN to RenterHubHomeType.HOME_TYPE_UNKNOWN,
        HomeType.TOWNHOUSE to RenterHubHomeType.TOWNHOUSE
    )

    /**
     * Any HomeType outside the eight keys returns null instead of a fallback type.
     */
    fun map(type: HomeType): RenterHubHomeType? = typeMap[type]
}
