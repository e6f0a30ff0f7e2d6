package com.galvedex.android.bdp.costsAndFees.ui.state

/** An entry of the costs and fees unit selector. */
sealed interface UnitSelectorState {
    /** A unit to pick: its text (null for a floor plan without unit numbers) and where its details are. */
    data class UnitSelectorItemState(
        val zpid: String?,
        val floorPlanZpid: String?,
        val unitText: String?,
        val isWaitListed: Boolean,
        val isMixedBdp: Boolean = false,
    ) : UnitSelectorState
}
