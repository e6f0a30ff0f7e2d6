package com.galvedex.android.showcase.module.groupbyroom.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.event.OnRoomMediaTabClicked
import com.galvedex.android.showcase.module.groupbyroom.state.RoomTab

/**
 * The events of the group-by-room section's modules.
 */
internal sealed interface GroupByRoomEvent : ShowcaseEvent {
    /** A room's media tab was picked. */
    data class OnRoomTabClicked(override val roomTab: RoomTab, override val roomId: String) :
        GroupByRoomEvent, OnRoomMediaTabClicked

    /** The room's 3D tour was first panned. */
    data class On3dTourInteraction(val trackingId: String?) : GroupByRoomEvent

    /** The room's pano could not be loaded. */
    data class OnPanoFailedToLoad(val trackingId: String?, val panoUrl: String) : GroupByRoomEvent

    /** The room's 3D tour is to open full screen at the photo and angle shown. */
    data class OnPanoFullscreenClicked(val trackingId: String?, val photoIndex: String?, val startAngle: Float?) :
        GroupByRoomEvent
}
