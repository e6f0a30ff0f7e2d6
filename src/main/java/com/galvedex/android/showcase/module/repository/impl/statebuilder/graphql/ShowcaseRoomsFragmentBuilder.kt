package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.PanoInfo
import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment

/**
 * Builds the showcase's rooms, in the order the showcase lists them, each with its floor and the
 * showcased photos and panos taken in it.
 */
class ShowcaseRoomsFragmentBuilder {
    fun convertShowcaseRoomsFragment(
        fragment: ShowcaseRoomsFragment?,
        panos: List<PanoInfo>,
        floors: List<FloorInfo>,
        showcasedPhotos: List<PhotoInfo>,
    ): List<RoomInfo> =
        fragment?.roomsV2.orEmpty().map { room ->
            RoomInfo(
                roomId = room.id,
                name = room.name,
                floor = floors.firstOrNull { it.floorId == room.floorId },
                photos = showcasedPhotos.filter { it.roomId == room.id }.map { it.media },
                panos = panos.filter { it.roomId == room.id },
            )
        }
}
