package com.galvedex.android.showcase.module.mediahub.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

/**
 * Events raised by the media hub tiles.
 */
sealed interface MediaHubEvent : ShowcaseEvent {
    /** The tile of [type] was clicked. */
    data class OnMediaHubClick(val type: MediaHubTileType) : MediaHubEvent
}
