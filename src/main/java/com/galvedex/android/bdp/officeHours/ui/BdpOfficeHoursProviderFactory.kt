package com.galvedex.android.bdp.officeHours.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.bdp.officeHours.ui.impl.BuildingOfficeHours

/** Draws a building's office hours inside another module. */
interface BdpOfficeHoursProvider {
    @Composable
    fun BuildBdpOfficeHours()
}

/** Makes the office hours of a state. */
class BdpOfficeHoursProviderFactory {
    fun createBdpOfficeHoursProvider(state: BuildingOfficeHoursState): BdpOfficeHoursProvider = object : BdpOfficeHoursProvider {
        @Composable
        override fun BuildBdpOfficeHours() = BuildingOfficeHours(state)
    }
}
