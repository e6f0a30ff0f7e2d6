package com.galvedex.android.street.view

/**
 * Whether Street View can be shown for a map item, as found by [StreetViewAvailabilityUseCase].
 */
sealed class StreetViewEligibility {
    /**
     * A panorama exists near the home; [bearing] is the heading, in degrees, from the panorama
     * toward the home.
     */
    data class Eligible(val bearing: Double) : StreetViewEligibility()

    /**
     * A panorama exists near the building. A building is looked at from the panorama's own
     * position ([streetLat], [streetLong]), with the heading [bearing] toward the building.
     */
    data class BuildingEligible(
        val streetLat: Double,
        val streetLong: Double,
        val bearing: Double,
    ) : StreetViewEligibility()

    /** No panorama near the item, the item has no location, or the lookup failed. */
    object Ineligible : StreetViewEligibility() {
        override fun toString(): String = "Ineligible"
    }
}
