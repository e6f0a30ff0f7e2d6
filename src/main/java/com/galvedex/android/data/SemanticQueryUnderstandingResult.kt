/*
 * Wraps a semantic query result as a location lookup result whose fixed members (id 0, no type, no
 * building, zero counts, no zpids) tie it to no single stored region. The companion factory copies
 * regions, status, near-me flag, latitude delta and compliance flag from a SemanticResult. It
 * builds the search rectangle by unioning every region rect in order and then the POI bounds. When
 * the region list is null or empty, reduceOrNull yields null and the POI bounds alone become the
 * rectangle.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

/**
 * A location lookup result built from a [SemanticResult], combining its regions into one overall search rectangle.
 */
class SemanticQueryUnderstandingResult :
    ILocationLookupResult {
    override val regionId: Int = 0

    override val regionType: RegionType? = null

    override var zGeoRect: ZGeoRect? = null

    override var matchText: String? = null

    override val buildingId: String? = null

    override val totalHomesAvailableOnServerCount: Int = 0

    override val matchingPropertyZpids: List<Int> = emptyList()

    /**
     * Filled only by the constructor; hasRegions reports whether it holds anything.
     */
    val regions = ArrayList<SemanticResultRegion>()
    val semanticResultStatus: SemanticResultStatus
    val nearMe: Boolean
    val viewLatitudeDelta: Double?
    var understoodFilters: String? = null
    val isNotFhaCompliant: Boolean

// region Methods
    constructor(
        regions: List<SemanticResultRegion>?,
        geoRect:
        ZGeoRect?,
        semanticResultStatus: SemanticResultStatus,
        nearMe: Boolean,
        viewLatitudeDelta: Double?,
        isNonCompliant: Boolean
    ) :
        super() {
        this.semanticResultStatus = semanticResultStatus
        this.nearMe = nearMe
        this.viewLatitudeDelta = viewLatitudeDelta
        this.isNotFhaCompliant = isNonCompliant
        this.zGeoRect = geoRect // Overrides default since we have this from the call.
        // A null or empty list leaves regions empty, so hasRegions returns false.
        if (regions != null && !regions.isEmpty()) {
            this.regions.addAll(regions)
        }
    }

    fun hasRegions(): Boolean = regions.isNotEmpty()
// endregion

    companion object {
        /**
         * Factory method for instantiating from a [SemanticResult].
         */
        fun getInstanceFromSemanticResult(
            semanticResult: SemanticResult
        ): SemanticQueryUnderstandingResult =
            SemanticQueryUnderstandingResult(
                semanticResult.regions,
                semanticResult.regions
                    ?.map { region -> region.rect }
                    ?.reduceOrNull { acc, r -> acc.union(r) }
                    ?.union(semanticResult.poiBounds)
                    ?: semanticResult.poiBounds,
                semanticResult.queryResolutionStatus,
                semanticResult.nearMe,
                semanticResult.viewLatitudeDelta,
                semanticResult.isNotFhaCompliant
            )
    }
}
