/*
 * Records a clickstream analytics event when a media hub tile is clicked, and ignores every other
 * analytics event. `handle` checks the event type first and returns false for anything it does not
 * own, so other `ShowcaseAnalyticsUseCase` implementations can take it. For a tile click it picks
 * the semantic block from the tile type. It then passes that block to the recorder with the shared
 * envelope and trigger blocks and the caller's details. The injected recorder is the only state.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType
import com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks.MediaHubEnvelopeInfo
import com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks.MediaHubSemanticInfo
import com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks.MediaHubTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = ShowcaseAnalyticsUseCase::class)
public class MediaHubAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ): Boolean {
        // A false result means the event was not handled here; no recorder call is made in that
        // case.
        if (event !is MediaHubAnalyticsEvent) {
            // We don't handle this event;  return false
            return false
        }

        when (event) {
            is MediaHubAnalyticsEvent.OnMediaHubTileClick -> {
                onMediaHubTileClick(event, showcaseAnalyticsDetails)
            }
        }

        // True is returned only after the tile-click branch has run.
        return true
    }

    private fun onMediaHubTileClick(
        event: MediaHubAnalyticsEvent.OnMediaHubTileClick,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ) {
        // This `when` is an expression, so it must cover every `MediaHubTileType`; adding a tile
        // type means adding a branch here. For example, `FLOOR_PLAN` maps to the entry tagged
        // "floorplantile".
        val semanticInfo = when (event.type) {
            MediaHubTileType.PHOTOS -> MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_PHOTOS_TILE_CLICKED
            MediaHubTileType.FLOOR_PLAN -> MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_FLOOR_PLAN_TILE_CLICKED
            MediaHubTileType.VIRTUAL_TOUR -> MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_VIRTUAL_TOUR_TILE_CLICKED
            MediaHubTileType.EXTERIOR_UFO -> MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_UFO_TILE_CLICKED
        }

        // Only the semantic block changes per tile; the envelope and trigger blocks are the same
        // for all four tiles.
        recorder.recordEvent(
            envelopeInfo = MediaHubEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
            triggerInfo = MediaHubTriggerInfo.SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED,
            semanticInfo = semanticInfo,
            showcaseAnalyticsDetails = showcaseAnalyticsDetails
        )
    }
}
