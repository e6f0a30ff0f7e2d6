package com.galvedex.android.bdp.udp.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds the unit the unit details page (UDP) shows: the zpid of the unit or floor plan last picked
 * in the unit picker. The UDP modules read it while composing, so picking another unit redraws
 * them for that unit.
 */
class UdpUpdateManager {
    var zpid: String? by mutableStateOf(null)
}
