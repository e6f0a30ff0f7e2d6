package com.galvedex.android.bdp.costsAndFees.ui.state

/** The unit selector's drop-down: its title, the count line under it and the units to pick. */
data class BdpCostsAndFeesDropDownState(
    val dropdownTitle: String,
    val dropdownSubText: String,
    val selectorStateList: List<UnitSelectorState>,
    val hasRepresentativeFloorPlan: Boolean,
    val isWaitListed: Boolean,
)
