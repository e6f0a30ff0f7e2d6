package com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState

/** A unit of the costs and fees unit selector: its number (or zpid) and whether it is waitlisted. */
class UnitSelectorStateBuilder {
    fun buildUnitSelectorItemState(domain: UnitSelectorDomain, isWaitListed: Boolean): UnitSelectorState =
        UnitSelectorState(zpid = domain.zpid, name = domain.unitNumber ?: domain.zpid.orEmpty(), isWaitListed = isWaitListed)
}
