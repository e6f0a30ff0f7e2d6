/*
 * Handles media entry tile events. A click is logged to analytics, then mapped from its tile type
 * and optional media id to an IMX view, which is launched. A failed background load sends
 * telemetry with the tile type, the background kind and its URL. Events of any other type are
 * declined with false.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.ShowcaseMediaEntryAnalyticsEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class MediaEntryPointEventHandler(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        val pointEvent = event as? MediaEntryPointEvent ?: return false
        when (pointEvent) {
            is MediaEntryPointEvent.OnMediaEntryClick -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryClick(pointEvent.type),
                )
                // The when is used as a value, so every MediaEntryPointType needs a branch here;
                // PHOTOS and EXTERIOR_UFO ignore mediaId.
                val imxViewType = when (pointEvent.type) {
                    MediaEntryPointType.PHOTOS -> ImxViewType.Photos.default
                    // With a mediaId the floor plan is looked up through fromId, while a null
                    // mediaId takes the elvis branch; for example, OnMediaEntryClick(FLOOR_PLAN,
                    // null) opens FloorPlan.default.
                    MediaEntryPointType.FLOOR_PLAN -> pointEvent.mediaId?.let { ImxViewType.FloorPlan.fromId(it) }
                        ?: ImxViewType.FloorPlan.default
                    // Follows the same rule as the floor plan for the Pano view: a mediaId goes to
                    // Pano.fromId, and a null one gives Pano.default.
                    MediaEntryPointType.VIRTUAL_TOUR -> {
                        pointEvent.mediaId?.let {
                            ImxViewType.Pano.fromId(it)
                        }
                            ?: ImxViewType.Pano.default
                    }
                    MediaEntryPointType.EXTERIOR_UFO -> ImxViewType.Ufo
                }
                // The click is recorded in analytics before the viewer is launched.
                showcaseActionHandler.handle(ShowcaseAction.LaunchImx(imxViewType))
            }

            is MediaEntryPointEvent.OnBackgroundFailedToLoad -> {
                // Both background kinds carry a url, so telemetry reports it whichever kind
                // failed.
                val url = when (val background = pointEvent.background) {
                    is MediaEntryBackground.Image -> background.url
                    is MediaEntryBackground.Vector -> background.url
                }
                showcaseTelemetryHandler.handleTelemetry(
                    eventName = "ShowcaseHDP.mediaEntryBackgroundFailedToLoad",
                    eventParams = arrayOf(
                        "mediaEntryTileType" to pointEvent.type.name,
                        "backgroundType" to pointEvent.background::class.simpleName,
                        "photoUrl" to url,
                    ),
                )
            }
        }
        // Both event kinds are consumed, so any MediaEntryPointEvent yields true.
        return true
    }
}
