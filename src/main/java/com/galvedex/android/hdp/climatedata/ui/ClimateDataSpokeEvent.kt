package com.galvedex.android.hdp.climatedata.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Events of the climate data spoke.
 */
sealed interface ClimateDataSpokeEvent : HdpUserEvent {
    /** The data source link was tapped; [url] opens in a custom tab. */
    data class OnClimateDataSourceClicked(val url: String) : ClimateDataSpokeEvent
}
