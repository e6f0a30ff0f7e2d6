/*
 * Turns media-entry analytics events into recorder calls. Anvil adds this class to the AppScope
 * set of ShowcaseAnalyticsUseCase, and handle's Boolean result tells the caller whether it took
 * the event; only ShowcaseMediaEntryAnalyticsEvent values are taken. An impression records one
 * fixed triple of envelope, trigger and semantic constants, while a tile click records the
 * tile-clicked envelope and trigger with a semantic chosen by the tile type.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks.MediaEntryEnvelopeInfo
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks.MediaEntrySemanticInfo
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks.MediaEntryTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = ShowcaseAnalyticsUseCase::class,
)
internal class MediaEntryAnalyticsUseCase
    @Inject
    constructor(
        private val recorder: ShowcaseAnalyticsRecorder,
    ) : ShowcaseAnalyticsUseCase {
        override fun handle(
            event: ShowcaseAnalyticsEvent,
            showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
        ): Boolean {
            // Returning false here leaves other event types to other use cases, and it narrows
            // event to ShowcaseMediaEntryAnalyticsEvent for the when below.
            if (event !is ShowcaseMediaEntryAnalyticsEvent) return false
            when (event) {
                is ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryClick -> trackMediaEntryTileClicked(
                    type = event.type,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )

                is ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryTilesDisplayed -> trackMediaEntryTilesDisplayed(
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }
            // Every media-entry event counts as handled, whichever branch ran.
            return true
        }

        // Impressions carry no tile type, so the envelope, trigger and semantic are all the
        // impression constants.
        private fun trackMediaEntryTilesDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
            recorder.recordEvent(
                MediaEntryEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
                MediaEntryTriggerInfo.SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
                MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
                showcaseAnalyticsDetails,
            )
        }

        private fun trackMediaEntryTileClicked(
            type: MediaEntryPointType,
            showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
        ) {
            // Each tile maps to its own semantic, so a FLOOR_PLAN click, for example, records
            // SHOWCASE_HDP_MEDIA_ENTRY_FLOORPLAN_TILE_CLICKED. Because this when is used as an
            // expression over the enum, adding a new MediaEntryPointType constant stops
            // compilation until it gets a branch here.
            val semantic =
                when (type) {
                    MediaEntryPointType.PHOTOS -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_PHOTO_TILE_CLICKED
                    MediaEntryPointType.FLOOR_PLAN -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_FLOORPLAN_TILE_CLICKED
                    MediaEntryPointType.VIRTUAL_TOUR -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_3D_HOME_TILE_CLICKED
                    MediaEntryPointType.EXTERIOR_UFO -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_UFO_TILE_CLICKED
                }
            // Envelope and trigger are the same for every tile; only the semantic tells the tiles
            // apart.
            recorder.recordEvent(
                MediaEntryEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                MediaEntryTriggerInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                semantic,
                showcaseAnalyticsDetails,
            )
        }
    }
