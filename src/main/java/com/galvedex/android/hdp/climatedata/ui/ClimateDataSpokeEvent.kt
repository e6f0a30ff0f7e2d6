package com.galvedex.android.hdp.climatedata.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Events of the climate data hub and spoke. */
sealed interface ClimateDataSpokeEvent : HdpUserEvent {
    /** The data source's link was tapped; the page opens [url]. */
    data class OnClimateDataSourceClicked(val url: String) : ClimateDataSpokeEvent
}
