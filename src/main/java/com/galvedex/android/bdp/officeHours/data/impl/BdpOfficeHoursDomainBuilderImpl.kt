/*
 * Maps the office hours query fragment into BdpOfficeHoursDomain by pulling out its list of hour
 * strings.
 */
package com.galvedex.android.bdp.officeHours.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.officeHours.data.BdpOfficeHoursDomainBuilder
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment
import javax.inject.Inject

/**
 * Anvil binds this class as the AppScope implementation of BdpOfficeHoursDomainBuilder.
 */
@ContributesBinding(AppScope::class)
class BdpOfficeHoursDomainBuilderImpl @Inject constructor() : BdpOfficeHoursDomainBuilder {

    /**
     * Convert BuildingOfficeHoursModuleFragment to BdpOfficeHoursDomain
     */
    override fun convertToDomain(data: BuildingOfficeHoursModuleFragment?): BdpOfficeHoursDomain {
        // A null fragment, amenityDetails or hours list yields an empty list, and null entries are
        // dropped, so ["9-5", null] becomes ["9-5"].
        return BdpOfficeHoursDomain(
            officeHours = data?.amenityDetails?.hours?.filterNotNull() ?: emptyList()
        )
    }
}
