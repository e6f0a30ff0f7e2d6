/*
 * Picker state: optional title resource, chip lists keyed by string and a hub-and-spoke flag, all
 * defaulted.
 */
package com.galvedex.android.bdp.unitpicker.ui

import androidx.annotation.StringRes

data class BdpUnitPickerState(
    @StringRes val titleResId: Int? = null,
    val floorListingStateMap: Map<String, List<BdpUnitChipDataState>> = mapOf(),
    val isHubAndSpoke: Boolean = false
)
