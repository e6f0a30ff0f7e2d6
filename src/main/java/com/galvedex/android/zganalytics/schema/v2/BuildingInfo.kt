/*
 * Holds the building block of a clickstream event as a data class. Its fifteen fields are all
 * nullable and default to null, so a caller sets only what it knows and the rest stays null.
 * Builder keeps a mutable value for each field; each setter stores its argument and returns the
 * same builder so calls chain, and build() copies the current values into a new BuildingInfo. A
 * builder can be reused: each build() sees every setter called on it so far, and later calls don't
 * change instances already built.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Building block of a clickstream event: the rental building (lot) the event is about, as shown on
 * its building details page (ids, instant tour and paid status, bed, rent and size ranges, city,
 * zip code, listing category and marketing treatments), or just its lot id.
 */
data class BuildingInfo(
    val buildingDetailPageLotId: Long? = null,
    val buildingDetailPageProviderListingId: String? = null,
    val buildingDetailPageInstantTour: String? = null,
    val buildingDetailPagePaid: Boolean? = null,
    val buildingDetailPageMinBeds: Int? = null,
    val buildingDetailPageMaxBeds: Int? = null,
    val buildingDetailPageMinRent: Int? = null,
    val buildingDetailPageMaxRent: Int? = null,
    val buildingDetailPageMinSqFt: Double? = null,
    val buildingDetailPageMaxSqFt: Double? = null,
    val buildingDetailPageCityId: Int? = null,
    val buildingDetailPageZipCode: String? = null,
    val buildingDetailPageListingCategory: String? = null,
    val buildingDetailPageMarketingTreatment: String? = null,
    val supermanLotId: Long? = null
) {
    /**
     * Every field starts null, so build() on a fresh builder gives a value equal to
     * BuildingInfo(), since data classes compare by their fields.
     */
    class Builder {
        private var buildingDetailPageLotId: Long? = null
        private var buildingDetailPageProviderListingId: String? = null
        private var buildingDetailPageInstantTour: String? = null
        private var buildingDetailPagePaid: Boolean? = null
        private var buildingDetailPageMinBeds: Int? = null
        private var buildingDetailPageMaxBeds: Int? = null
        private var buildingDetailPageMinRent: Int? = null
        private var buildingDetailPageMaxRent: Int? = null
        private var buildingDetailPageMinSqFt: Double? = null
        private var buildingDetailPageMaxSqFt: Double? = null
        private var buildingDetailPageCityId: Int? = null
        private var buildingDetailPageZipCode: String? = null
        private var buildingDetailPageListingCategory: String? = null
        private var buildingDetailPageMarketingTreatment: String? = null
        private var supermanLotId: Long? = null

        /**
         * Setters store null as readily as a value, so passing null clears one set earlier, and a
         * second call for the same field overwrites the first.
         */
        fun buildingDetailPageLotId(buildingDetailPageLotId: Long?): Builder = apply { this.buildingDetailPageLotId = buildingDetailPageLotId }

        fun buildingDetailPageProviderListingId(buildingDetailPageProviderListingId: String?): Builder = apply { this.buildingDetailPageProviderListingId = buildingDetailPageProviderListingId }

        fun buildingDetailPageInstantTour(buildingDetailPageInstantTour: String?): Builder = apply { this.buildingDetailPageInstantTour = buildingDetailPageInstantTour }

        /**
         * Boolean? leaves three states: true, false, or null when the paid status isn't given.
         */
        fun buildingDetailPagePaid(buildingDetailPagePaid: Boolean?): Builder = apply { this.buildingDetailPagePaid = buildingDetailPagePaid }

        /**
         * Each minimum and maximum is set on its own and stored exactly as given, with no relation
         * between the two applied here.
         */
        fun buildingDetailPageMinBeds(buildingDetailPageMinBeds: Int?): Builder = apply { this.buildingDetailPageMinBeds = buildingDetailPageMinBeds }

        fun buildingDetailPageMaxBeds(buildingDetailPageMaxBeds: Int?): Builder = apply { this.buildingDetailPageMaxBeds = buildingDetailPageMaxBeds }

        fun buildingDetailPageMinRent(buildingDetailPageMinRent: Int?): Builder = apply { this.buildingDetailPageMinRent = buildingDetailPageMinRent }

        fun buildingDetailPageMaxRent(buildingDetailPageMaxRent: Int?): Builder = apply { this.buildingDetailPageMaxRent = buildingDetailPageMaxRent }

        /**
         * Sizes are Double, unlike the Int bed and rent bounds, so fractional square feet are
         * kept.
         */
        fun buildingDetailPageMinSqFt(buildingDetailPageMinSqFt: Double?): Builder = apply { this.buildingDetailPageMinSqFt = buildingDetailPageMinSqFt }

        fun buildingDetailPageMaxSqFt(buildingDetailPageMaxSqFt: Double?): Builder = apply { this.buildingDetailPageMaxSqFt = buildingDetailPageMaxSqFt }

        fun buildingDetailPageCityId(buildingDetailPageCityId: Int?): Builder = apply { this.buildingDetailPageCityId = buildingDetailPageCityId }

        fun buildingDetailPageZipCode(buildingDetailPageZipCode: String?): Builder = apply { this.buildingDetailPageZipCode = buildingDetailPageZipCode }

        fun buildingDetailPageListingCategory(buildingDetailPageListingCategory: String?): Builder = apply { this.buildingDetailPageListingCategory = buildingDetailPageListingCategory }

        fun buildingDetailPageMarketingTreatment(buildingDetailPageMarketingTreatment: String?): Builder = apply { this.buildingDetailPageMarketingTreatment = buildingDetailPageMarketingTreatment }

        /**
         * supermanLotId is held apart from buildingDetailPageLotId: setting one never fills in the
         * other.
         */
        fun supermanLotId(supermanLotId: Long?): Builder = apply { this.supermanLotId = supermanLotId }

        /**
         * Named arguments tie each builder field to the constructor parameter of the same name.
         * Reordering the constructor's parameters therefore can't swap two values of the same
         * type, such as the Int bed and rent bounds.
         */
        fun build(): BuildingInfo = BuildingInfo(
            buildingDetailPageLotId = buildingDetailPageLotId,
            buildingDetailPageProviderListingId = buildingDetailPageProviderListingId,
            buildingDetailPageInstantTour = buildingDetailPageInstantTour,
            buildingDetailPagePaid = buildingDetailPagePaid,
            buildingDetailPageMinBeds = buildingDetailPageMinBeds,
            buildingDetailPageMaxBeds = buildingDetailPageMaxBeds,
            buildingDetailPageMinRent = buildingDetailPageMinRent,
            buildingDetailPageMaxRent = buildingDetailPageMaxRent,
            buildingDetailPageMinSqFt = buildingDetailPageMinSqFt,
            buildingDetailPageMaxSqFt = buildingDetailPageMaxSqFt,
            buildingDetailPageCityId = buildingDetailPageCityId,
            buildingDetailPageZipCode = buildingDetailPageZipCode,
            buildingDetailPageListingCategory = buildingDetailPageListingCategory,
            buildingDetailPageMarketingTreatment = buildingDetailPageMarketingTreatment,
            supermanLotId = supermanLotId
        )
    }
}
