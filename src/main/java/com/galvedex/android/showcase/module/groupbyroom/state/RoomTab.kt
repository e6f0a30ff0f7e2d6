/*
 * The two tabs a room can show: photos or tour.
 */
package com.galvedex.android.showcase.module.groupbyroom.state

enum class RoomTab {
    PHOTOS,
    TOUR
}
