package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.BuildingInfo

/**
 * Builds the clickstream building block: the rental building an event is about, either with the
 * details its building details page shows or with just its lot id.
 */
object BuildingClickstreamInfo {

    /** The block of the given building details; each one left null stays unset. */
    @JvmStatic
    @JvmOverloads
    fun getBlock(
        buildingDetailPageLotId: Long? = null,
        buildingDetailPageProviderListingId: String? = null,
        buildingDetailPageInstantTour: String? = null,
        buildingDetailPagePaid: Boolean? = null,
        buildingDetailPageMinBeds: Int? = null,
        buildingDetailPageMaxBeds: Int? = null,
        buildingDetailPageMinRent: Int? = null,
        buildingDetailPageMaxRent: Int? = null,
        buildingDetailPageMinSqFt: Double? = null,
        buildingDetailPageMaxSqFt: Double? = null,
        buildingDetailPageCityId: Int? = null,
        buildingDetailPageZipCode: String? = null,
        buildingDetailPageListingCategory: String? = null,
        buildingDetailPageMarketingTreatment: String? = null,
        supermanLotID: Long? = null,
    ): BuildingInfo = BuildingInfo.Builder()
        .buildingDetailPageLotId(buildingDetailPageLotId)
        .buildingDetailPageProviderListingId(buildingDetailPageProviderListingId)
        .buildingDetailPageInstantTour(buildingDetailPageInstantTour)
        .buildingDetailPagePaid(buildingDetailPagePaid)
        .buildingDetailPageMinBeds(buildingDetailPageMinBeds)
        .buildingDetailPageMaxBeds(buildingDetailPageMaxBeds)
        .buildingDetailPageMinRent(buildingDetailPageMinRent)
        .buildingDetailPageMaxRent(buildingDetailPageMaxRent)
        .buildingDetailPageMinSqFt(buildingDetailPageMinSqFt)
        .buildingDetailPageMaxSqFt(buildingDetailPageMaxSqFt)
        .buildingDetailPageCityId(buildingDetailPageCityId)
        .buildingDetailPageZipCode(buildingDetailPageZipCode)
        .buildingDetailPageListingCategory(buildingDetailPageListingCategory)
        .buildingDetailPageMarketingTreatment(buildingDetailPageMarketingTreatment)
        .supermanLotId(supermanLotID)
        .build()
}
