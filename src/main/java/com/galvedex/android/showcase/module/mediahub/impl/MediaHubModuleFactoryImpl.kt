/*
 * Builds the media hub's tile list based on whether a UFO domain is present, then wraps that list
 * in a state and a module. Only whether the domain is null matters; the domain itself is not kept.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.mediahub.MediaHubModuleFactory
import com.galvedex.android.showcase.module.mediahub.R
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubState
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubTileState

/**
 * Factory implementation for creating [MediaHubModule].
 */
@ContributesBinding(scope = AppScope::class)
class MediaHubModuleFactoryImpl : MediaHubModuleFactory {

    /**
     * Creates and returns a new [MediaHubModule] holding a [MediaHubState].
     */
    override fun create(ufoDomain: UfoDomain?): HdpModuleType {
        // With a domain, the virtual-tour tile is labelled as interior and an exterior tile
        // follows it.
        val tileStateList = if (ufoDomain != null) {
            listOf(
                MediaHubTileState(
                    type = MediaHubTileType.VIRTUAL_TOUR,
                    titleResId = R.string.media_hub_tile_label_interior,
                ),
                MediaHubTileState(
                    type = MediaHubTileType.EXTERIOR_UFO,
                    titleResId = R.string.media_hub_tile_label_exterior,
                ),
            )
        } else {
            // Without a domain, only one virtual-tour tile is added, under its own label.
            listOf(
                MediaHubTileState(
                    type = MediaHubTileType.VIRTUAL_TOUR,
                    titleResId = R.string.media_hub_tile_label_virtual_tour,
                ),
            )
        }
        // Photos and floor plan always come first, so there are four tiles with a domain (photos,
        // floor plan, interior, exterior) and three without.
        val tileStates = listOf(
            MediaHubTileState(
                type = MediaHubTileType.PHOTOS,
                titleResId = R.string.media_hub_tile_label_photos,
            ),
            MediaHubTileState(
                type = MediaHubTileType.FLOOR_PLAN,
                titleResId = R.string.media_hub_tile_label_floor_plan,
            ),
        ) + tileStateList
        val mediaHubState = MediaHubState(tileStates)
        // Each call builds a new module; nothing is cached between calls.
        return MediaHubModule(mediaHubState = mediaHubState)
    }
}
