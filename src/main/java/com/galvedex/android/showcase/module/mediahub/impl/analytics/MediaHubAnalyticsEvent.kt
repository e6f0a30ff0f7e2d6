package com.galvedex.android.showcase.module.mediahub.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

/**
 * Analytics events of the media hub.
 */
sealed interface MediaHubAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The tile of [type] was clicked. */
    data class OnMediaHubTileClick(val type: MediaHubTileType) : MediaHubAnalyticsEvent
}
