package com.galvedex.android.climatedata

import androidx.compose.ui.unit.Dp

/**
 * The climate layer's state on the search map. Once loaded, its legend may take height at the top
 * of the map, which the controls below it leave free.
 */
sealed class ClimateDataState {
    data class Success(val legendHeightDp: Dp?) : ClimateDataState()
}
