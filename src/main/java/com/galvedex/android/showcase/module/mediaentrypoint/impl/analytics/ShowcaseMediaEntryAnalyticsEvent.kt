package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType

/**
 * Analytics events of the media entry tiles.
 */
sealed interface ShowcaseMediaEntryAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The tile of [type] was clicked. */
    data class OnMediaEntryClick(val type: MediaEntryPointType) : ShowcaseMediaEntryAnalyticsEvent

    /** The media entry tiles were shown. */
    data object OnMediaEntryTilesDisplayed : ShowcaseMediaEntryAnalyticsEvent
}
