/*
 * Reacts to a media hub tile click in two steps. It emits the matching analytics event, then asks
 * the action handler to open the media viewer at the view for that tile. Events that are not
 * `MediaHubEvent` are left for other handlers by returning false. The two injected handlers are
 * the only state.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType
import com.galvedex.android.showcase.module.mediahub.impl.analytics.MediaHubAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class MediaHubEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
) : ShowcaseEventHandler {
    /**
     * This is a suspend function, so it runs from a coroutine.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is MediaHubEvent) {
            // We don't handle this event;  return false
            return false
        }

        when (event) {
            is MediaHubEvent.OnMediaHubClick -> {
                // Analytics is sent before the launch action, so the click is recorded even if
                // launching suspends or fails later.
                showcaseAnalyticsEventHandler.handle(
                    MediaHubAnalyticsEvent.OnMediaHubTileClick(event.type)
                )
                // Each tile type maps to one viewer type. `VIRTUAL_TOUR` opens the `Pano` default
                // view. `EXTERIOR_UFO` uses `Ufo` directly rather than a `default` variant. As an
                // expression, this mapping must cover every tile type.
                showcaseActionHandler.handle(
                    ShowcaseAction.LaunchImx(
                        viewType = when (event.type) {
                            MediaHubTileType.PHOTOS -> ImxViewType.Photos.default
                            MediaHubTileType.FLOOR_PLAN -> ImxViewType.FloorPlan.default
                            MediaHubTileType.VIRTUAL_TOUR -> ImxViewType.Pano.default
                            MediaHubTileType.EXTERIOR_UFO -> ImxViewType.Ufo
                        }
                    )
                )
            }
        }

        // True means the event was consumed.
        return true
    }
}
