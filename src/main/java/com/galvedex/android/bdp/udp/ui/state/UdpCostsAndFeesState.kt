package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProvider
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProvider

/** The "estimate your total" section of a floor plan's unit details: its units to pick and the cost summary. */
data class UdpCostsAndFeesState(
    val title: String,
    val unitSelectorItemStates: List<UnitSelectorState>,
    val dropDownProvider: BdpCostsAndFeesDropDownProvider,
    val costSummaryCardContentProvider: CostSummaryCardContentProvider,
)
