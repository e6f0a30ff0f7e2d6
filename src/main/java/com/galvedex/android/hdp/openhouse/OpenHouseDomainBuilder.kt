/*
 * Turns a page's open house module fragment into the open house domain part.
 */
package com.galvedex.android.hdp.openhouse

import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment

interface OpenHouseDomainBuilder {
    fun convertToDomain(hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment): OpenHouseDomain
}
