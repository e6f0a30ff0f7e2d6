/*
 * Location lookup result built from one latitude/longitude pair, whose only data is the point rect
 * from ZGeoPoint.toPointZGeoRect. Text, building and region fields report null, and the counts and
 * zpid list report zero or empty.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

//only uses a latlon to set up the geo rect.
public class LatLonOnlyLocationLookupResult(latitude: Double, longitude: Double) :
        ILocationLookupResult {

    override val matchText: String?
        get() = null

    override val buildingId: String?
        get() = null

    override val totalHomesAvailableOnServerCount: Int = 0

    override val matchingPropertyZpids: List<Int> = emptyList()

    override val regionId: Int = 0

    override val regionType: RegionType?
        get() = null

    override var zGeoRect: ZGeoRect? = null

    init {
        zGeoRect = ZGeoPoint.toPointZGeoRect(latitude, longitude)
    }
}
