/*
 * Location lookup result for one mappable item, built from a ready rect, from a point, or from a
 * point plus one property zpid. Region id is fixed at -1, region type and match text at null, and
 * the server count at 1.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

public class MappableItemLookupResult : ILocationLookupResult {

    override var zGeoRect: ZGeoRect? = null

    override val regionId: Int = -1

    override val matchText: String? = null

    override var buildingId: String? = null

    override val regionType: RegionType? = null

    override val totalHomesAvailableOnServerCount: Int = 1

    // matching experience zpids
    private var _matchingExperienceZpids = emptyList<Int>()

    public constructor(zGeoRect: ZGeoRect) {
        this.zGeoRect = zGeoRect
    }

    public constructor(lat: Double, lon: Double) {
        this.zGeoRect = ZGeoPoint.toPointZGeoRect(lat, lon)
    }

    /**
     * constructor where we have both a zpid, and a single point geo rect.
     */
    public constructor(zpid: Int, lat: Double, lon: Double) {
        this.zGeoRect = ZGeoPoint.toPointZGeoRect(lat, lon)
        // Makes that zpid the only entry of matchingPropertyZpids until the setter replaces the
        // list.
        this._matchingExperienceZpids = listOf(zpid)
    }

    /**
     * Backed by the private list, which stays empty for the first two constructors.
     */
    override var matchingPropertyZpids: List<Int>
        get() = _matchingExperienceZpids
        set(value) {
            this._matchingExperienceZpids = value
        }
}
