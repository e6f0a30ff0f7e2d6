/*
 * Defines the two events a media entry tile can raise: a click, and a background that failed to
 * load.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground

sealed interface MediaEntryPointEvent : ShowcaseEvent {
    /**
     * mediaId may be null, and the handler then falls back to the default view for that type.
     */
    data class OnMediaEntryClick(val type: MediaEntryPointType, val mediaId: String?) : MediaEntryPointEvent
    data class OnBackgroundFailedToLoad(val type: MediaEntryPointType, val background: MediaEntryBackground) : MediaEntryPointEvent
}
