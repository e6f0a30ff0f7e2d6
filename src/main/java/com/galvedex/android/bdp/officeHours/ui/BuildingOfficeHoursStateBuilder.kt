package com.galvedex.android.bdp.officeHours.ui

import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain

/**
 * Builds the BuildingOfficeHoursState from the DomainPart of
 * BdpOfficeHoursDomain. It builds an BuildingOfficeHours state.
 */
interface BuildingOfficeHoursStateBuilder {
    /**
     * Maps the office hours domain part to the state that the module renders.
     */
    fun build(domain: BdpOfficeHoursDomain): BuildingOfficeHoursState
}
