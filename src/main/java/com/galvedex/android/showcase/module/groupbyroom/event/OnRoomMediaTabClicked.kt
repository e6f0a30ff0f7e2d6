/*
 * Event carrying which room media tab was clicked and the id of its room.
 */
package com.galvedex.android.showcase.module.groupbyroom.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.state.RoomTab

public interface OnRoomMediaTabClicked : ShowcaseEvent {
    public val roomTab: RoomTab

    public val roomId: String
}
