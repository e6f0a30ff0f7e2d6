/*
 * Describes an onboarding location, built either from a region rectangle with id, type and name,
 * or from a single point flagged as the current location; unset fields stay null, false or -1.
 */
package com.galvedex.android.re.ui.onboarding.view.model

import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

data class OnboardingLocation(
    val name: String? = null,
    val geoRect: ZGeoRect? = null,
    val geoPoint: ZGeoPoint? = null,
    val isCurrentLocation: Boolean = false,
    val regionId: Int = -1,
    val regionType: RegionType? = null
) {
    constructor(zGeoRect: ZGeoRect?, regId: Int, regType: RegionType?, location: String?): this(
        name = location,
        geoRect = zGeoRect,
        regionId = regId,
        regionType = regType)

    constructor(zGeoPoint: ZGeoPoint): this(
        name = "Current location",
        geoPoint = zGeoPoint,
        isCurrentLocation = true
    )

    companion object
}
