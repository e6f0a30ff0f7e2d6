package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

/**
 * The outcome of resolving a location (typed text, a stored region, a point on the map) into
 * something the map can search: the region it names, its bounds, and any matching homes.
 */
interface ILocationLookupResult {
    val matchText: String?
    val buildingId: String?
    val totalHomesAvailableOnServerCount: Int
    val matchingPropertyZpids: List<Int>?
    val regionId: Int
    val regionType: RegionType?
    var zGeoRect: ZGeoRect?
}
