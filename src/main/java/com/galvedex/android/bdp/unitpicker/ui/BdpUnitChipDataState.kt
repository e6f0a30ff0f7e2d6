/*
 * Describes one unit picker chip; unset fields default to DEFAULT type, no units and not mixed.
 */
package com.galvedex.android.bdp.unitpicker.ui

data class BdpUnitChipDataState(
    val chipName: String,
    val chipType: BdpUnitPickerChipType = BdpUnitPickerChipType.DEFAULT,
    val unitSummaryStateList: List<UnitSummaryState> = listOf(),
    val isMixedBdp: Boolean = false
)
