package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.udp.ui.state.UdpContactInfoState
import com.galvedex.android.bdp.udp.ui.state.UdpContactState

/**
 * The contact property section of the unit details: the building's office hours (one line per entry)
 * and who lists it. A building giving neither has no section.
 */
class UdpContactStateBuilder {
    fun build(domain: BuildingUnitInfoDomain): UdpContactState? {
        if (domain.officeHours.isEmpty() && domain.lister == null) return null
        return UdpContactState(
            officeHours = domain.officeHours.takeIf { it.isNotEmpty() }?.joinToString("\n"),
            contactInfoState = domain.lister?.let { UdpContactInfoState(it.photoUrl, it.displayName, it.businessName) },
        )
    }
}
