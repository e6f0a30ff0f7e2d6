/*
 * Contract for turning an office hours query fragment, which may be null, into the office hours
 * domain model.
 */
package com.galvedex.android.bdp.officeHours.data

import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment

interface BdpOfficeHoursDomainBuilder {
    /**
     * Converts a BuildingOfficeHoursModuleFragment to a BdpOfficeHoursDomain
     */
    fun convertToDomain(data: BuildingOfficeHoursModuleFragment?): BdpOfficeHoursDomain
}
