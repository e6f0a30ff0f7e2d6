package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import java.io.Serializable

/**
 * The place a commute search measures travel time to: the destination as the user named it and
 * its coordinates.
 */
data class CommuteLocation(
    val destination: String?,
    val location: ZGeoPoint?,
) : Serializable {

    /** A commute can be searched only with a named destination that has coordinates. */
    val isValid: Boolean
        get() = !destination.isNullOrBlank() && location != null

    companion object {
        private const val serialVersionUID = 1L
    }
}
