/*
 * Rebuilds a location lookup result from a stored region entity by copying its id, type, rectangle
 * and matched text. The building, counts and zpids keep fixed empty defaults.
 */
package com.galvedex.android.data

import com.galvedex.android.data.persistence.RegionEntity
import com.galvedex.android.util.ZGeoRect

/**
 * An [ILocationLookupResult] restored from a stored [RegionEntity].
 */
class StoredLocationLookupResult constructor(regionEntity: RegionEntity) :
    ILocationLookupResult {
    override val regionId: Int = regionEntity.regionId
    override val regionType: RegionType? =
        regionEntity.regionType

    override var zGeoRect: ZGeoRect? = null
    override var matchText: String? = null
    override val buildingId: String? = null
    override val totalHomesAvailableOnServerCount: Int = 0
    override val matchingPropertyZpids: List<Int>? = null

    /**
     * Runs after the property initializers, so the entity's values replace the null defaults.
     */
    init {
        zGeoRect = regionEntity.rect
        matchText = regionEntity.matchedText
    }
}
