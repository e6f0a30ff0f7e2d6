/*
 * Holds four nullable analytics events for a tour view or banner: close, interaction, impression
 * and update.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment

data class TouringMetadataEvents(
    val closeEvent: ZgIlluminateAnalyticsModel?,
    val interactionEvent: ZgIlluminateAnalyticsModel?,
    val impressionEvent: ZgIlluminateAnalyticsModel?,
    val updateEvent: ZgIlluminateAnalyticsModel?,
) {
    companion object {
        /**
         * Parsing is left to the shared convert function; its four event fields are then copied
         * across one for one, so this class adds no mapping logic of its own.
         */
        fun fromGql(gql: TourViewMetadataNewLaneEventsFragment.NewLaneEvents): TouringMetadataEvents {
            val analyticsEvents = convert(gql)
            return TouringMetadataEvents(
                closeEvent = analyticsEvents.closeEvent,
                interactionEvent = analyticsEvents.interactionEvent,
                impressionEvent = analyticsEvents.impressionEvent,
                updateEvent = analyticsEvents.updateEvent
            )
        }
    }
}
