package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.udp.ui.state.UdpContactState

/**
 * The contact property section of the unit details. The building's units carry no office hours or
 * lister, so there is no section.
 */
class UdpContactStateBuilder {
    fun build(domain: BuildingUnitInfoDomain): UdpContactState? = null
}
