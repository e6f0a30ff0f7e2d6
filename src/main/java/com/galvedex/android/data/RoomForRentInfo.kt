package com.galvedex.android.data

import java.io.Serializable

/**
 * Details of a rental that is a room in a shared home.
 */
data class RoomForRentInfo(
    val numRoommatesAllowed: Int? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
