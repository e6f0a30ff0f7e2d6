package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import java.io.Serializable

/**
 * A place offered as a drive-time destination: the two lines it is shown with, its place id, what
 * kind of result it is, and its coordinates (null when they are not known, e.g. a current location
 * without a fix).
 */
class ZPlace(
    val primaryText: String?,
    val secondaryText: String?,
    val placeId: String?,
    val resultType: DriveResultType,
    val zGeoPoint: ZGeoPoint?,
) : Serializable {

    /** Where the place came from; the destination list shows current-location results apart. */
    enum class DriveResultType {
        CURRENT_LOCATION,
        RECENT,
    }

    companion object {
        private const val serialVersionUID = 1L

        /** The current location has no address line; the list hides empty lines. */
        const val CURRENT_LOCATION_SECONDARY_TEXT = ""

        /** The place id that marks the device's current location, which has no id of its own. */
        const val CURRENT_LOCATION_PLACE_ID = "current_location"
    }
}
