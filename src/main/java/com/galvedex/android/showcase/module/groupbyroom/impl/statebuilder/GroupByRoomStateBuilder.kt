/*
 * Turns the showcase's rooms into one flat list with two entries per room, a header and then its
 * media. Rooms without photos or panos are dropped. The tabs a room offers follow from which kinds
 * of media it has. The tab stored for the room in ShowcaseRoomTabState decides whether an image
 * list or a pano follows the header.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderTabButton
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomState
import com.galvedex.android.showcase.module.groupbyroom.state.RoomTab
import com.galvedex.android.showcase.module.groupbyroom.state.ShowcaseRoomTabState
import javax.inject.Inject

/**
 * Builds the group-by-room section: for each room with photos or a pano, in the showcase's order,
 * its header, then its photos or, with its 3D tour tab picked, its pano.
 */
class GroupByRoomStateBuilder @Inject constructor() {

    /**
     * The list always has an even length, with each header at an even index and its media right
     * after it.
     */
    fun create(
        showcaseDomain: ShowcaseDomain,
        roomHighlightDomain: RoomHighlightDomain?,
        showcaseRoomTabState: ShowcaseRoomTabState,
    ): List<RoomState> = showcaseDomain.rooms.filter { it.photos.isNotEmpty() || it.panos.isNotEmpty() }.flatMap { room ->
        val tabs = buildList {
            // Photos are added before the tour, so a room with both kinds falls back to the photos
            // tab.
            if (room.photos.isNotEmpty()) add(RoomHeaderTabButton(R.string.media_hub_tile_label_photos, R.drawable.ic_cn_camera_outline, RoomTab.PHOTOS))
            if (room.panos.isNotEmpty()) add(RoomHeaderTabButton(R.string.showcase_room_3d_tour, R.drawable.ic_3d_listcard, RoomTab.TOUR))
        }
        // A stored tab is used only if this room still offers it; otherwise the first tab is used.
        // The filter above keeps tabs from being empty, so first() has an element. For example, a
        // room stored as TOUR that now has only photos gets PHOTOS.
        val selectedTab = showcaseRoomTabState.selectedTabForRoom(room.roomId)?.takeIf { tab -> tabs.any { it.tabType == tab } }
            ?: tabs.first().tabType
        val header = RoomHeaderState(room.roomId, room.name, room.floor?.name, room.floor?.floorplan?.url, tabs, selectedTab)
        // Only the room's first pano is shown, and only while the tour tab is selected.
        val pano = room.panos.firstOrNull()?.takeIf { selectedTab == RoomTab.TOUR }
        val media = if (pano != null) {
            // The pano always starts at angle 0.
            RoomPanoState(
                roomId = room.roomId,
                fullScreenPhotoId = pano.entityId,
                roomPano = MediaImageState(photoUrl = pano.thumbnailMediaInfo?.url.orEmpty(), id = pano.entityId, contentDescription = room.name),
                startAngle = 0,
            )
        } else {
            // Photos without a url are dropped, so this list can be empty even though the room has
            // photos.
            RoomImageListState(room.roomId, room.photos.mapNotNull { photo ->
                photo.url?.let { MediaImageState(photoUrl = it, id = photo.mediaId, contentDescription = room.name) }
            })
        }
        listOf(header, media)
    }
}
