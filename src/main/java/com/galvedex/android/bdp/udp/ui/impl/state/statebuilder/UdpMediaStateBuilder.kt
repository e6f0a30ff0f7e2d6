package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.udp.ui.state.UdpMediaImageState
import com.galvedex.android.bdp.udp.ui.state.UdpMediaState
import com.galvedex.android.bdp.udp.ui.state.UdpMediaType

/** The pictures of a floor plan: its floor plan picture, then the photos of its units. */
class UdpMediaStateBuilder {
    fun build(floorPlan: BdpFloorPlanDomain): UdpMediaState = UdpMediaState(
        listOfNotNull(floorPlan.photoUrl?.let { UdpMediaImageState(UdpMediaType.FLOOR_PLAN, it) }) +
            floorPlan.units.mapNotNull { unit -> unit.photoUrl?.let { UdpMediaImageState(UdpMediaType.PHOTO, it) } },
    )
}
