package com.galvedex.android.bdp.costsAndFees.ui.state

/** An entry of the costs and fees unit selector. */
sealed interface UnitSelectorState {
    /**
     * A unit to pick: its text (null for a floor plan without unit numbers), where its details are and, when known, its
     * price as shown.
     */
    data class UnitSelectorItemState(
        val zpid: String?,
        val floorPlanZpid: String?,
        val unitText: String?,
        val isWaitListed: Boolean,
        val isMixedBdp: Boolean = false,
        val priceText: String? = null,
    ) : UnitSelectorState
}
