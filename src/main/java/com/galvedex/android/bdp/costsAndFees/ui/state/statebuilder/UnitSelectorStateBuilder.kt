package com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState

/** A unit of the costs and fees unit selector: its number, its floor plan and whether it is waitlisted. */
class UnitSelectorStateBuilder {
    fun buildUnitSelectorItemState(domain: UnitSelectorDomain, isWaitListed: Boolean) =
        UnitSelectorState.UnitSelectorItemState(domain.zpid, domain.floorPlanZpid, domain.unitNumber, isWaitListed)
}
