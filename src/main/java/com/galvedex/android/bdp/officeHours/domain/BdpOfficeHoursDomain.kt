package com.galvedex.android.bdp.officeHours.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Domain for building office hours model part.
 *
 * @property officeHours The office hours of the building, if any.
 */
data class BdpOfficeHoursDomain(
    val officeHours: List<String>? = null
): DomainPart
