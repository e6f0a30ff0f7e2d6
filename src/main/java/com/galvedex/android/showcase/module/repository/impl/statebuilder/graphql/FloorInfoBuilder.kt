package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment

/**
 * Builds the showcase's floors, lowest first; a floor's plan drawing has the floor's id as media id.
 */
class FloorInfoBuilder {
    fun convertShowcaseFloorsFragment(fragment: ShowcaseFloorsFragment?): List<FloorInfo> =
        fragment?.floors.orEmpty()
            .sortedBy { it.floorNumber ?: Int.MAX_VALUE }
            .map { floor ->
                FloorInfo(
                    floorId = floor.id,
                    name = floor.name,
                    floorplan = floor.floorplanUrl?.let { ShowcaseMediaInfo(mediaId = floor.id, url = it) },
                    floorNumber = floor.floorNumber,
                )
            }
}
