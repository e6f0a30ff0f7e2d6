/*
 * Maps the open house module fragment to the domain part field by field, delegating the address to
 * the address info builder.
 */
package com.galvedex.android.hdp.openhouse.impl

import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import javax.inject.Inject

/** The open house schedule of the module fragment; empty entries are skipped. */
class OpenHouseDomainBuilderImpl @Inject constructor(
    private val addressInfoBuilder: AddressInfoBuilder,
) : OpenHouseDomainBuilder {
    /**
     * A null schedule becomes an empty list and null schedule items are dropped, but items with a
     * null start or end time are kept; the state builder later skips those.
     */
    override fun convertToDomain(hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment) = OpenHouseDomain(
        hdpUrl = hdpOpenHouseModuleFragment.hdpUrl,
        openHouses = hdpOpenHouseModuleFragment.openHouseSchedule.orEmpty().filterNotNull()
            .map { OpenHouseDomain.Entry(startTime = it.startTime, endTime = it.endTime) },
        address = addressInfoBuilder.convertToDomain(hdpOpenHouseModuleFragment.addressFragment),
    )
}
