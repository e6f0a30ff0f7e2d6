/*
 * Turns the showcase query's panos into PanoInfo values, keeping the answer's order. A pano's
 * thumbnail takes the pano's id as its media id.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.PanoInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment

/**
 * Builds the showcase's panos with their thumbnails.
 */
class PanoInfoBuilder {
    /**
     * A null fragment or pano list gives an empty list; a pano without thumbnailUrl keeps a null
     * thumbnailMediaInfo.
     */
    fun convertShowcasePanosFragment(fragment: ShowcasePanosFragment?): List<PanoInfo> =
        fragment?.panos.orEmpty().map { pano ->
            PanoInfo(
                entityId = pano.id,
                roomId = pano.roomId,
                thumbnailMediaInfo = pano.thumbnailUrl?.let { ShowcaseMediaInfo(mediaId = pano.id, url = it) },
            )
        }
}
