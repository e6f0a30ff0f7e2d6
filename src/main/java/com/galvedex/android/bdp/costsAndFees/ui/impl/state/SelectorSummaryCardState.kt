/*
 * Holds what a selector summary card shows: an optional selected unit index, the selected unit and
 * bed selector states, and a waitlist flag.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state

import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState

data class SelectorSummaryCardState(
    val selectedUnitIndex: Int?,
    val selectedUnitSelectorStateList: List<UnitSelectorState>,
    val selectedBedSelectorStateList: List<BedSelectorState>,
    val isWaitListed: Boolean
)
