/*
 * Turns a floor plan's description into a body section titled with the unit-description string, or
 * into null when there is no text to show.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState

@StabilityInferred(parameters = 1)
class UdpDescriptionStateBuilder {

    fun build(
        floorPlanDomain: BdpFloorPlanDomain,
    ) = floorPlanDomain.description?.takeIf {
        // Both a null and an empty description make build return null, so the section can be left
        // out; a string of only spaces still passes.
        it.isNotEmpty()
    }?.let {
        UdpBodyState(
            titleId = R.string.bdp_udp_unit_description,
            bodyText = it,
        )
    }

}
