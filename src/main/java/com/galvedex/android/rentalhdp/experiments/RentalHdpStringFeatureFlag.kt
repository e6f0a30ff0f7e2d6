package com.galvedex.android.rentalhdp.experiments

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * Holds experiments whose value is a string rather than a boolean.
 */
enum class RentalHdpStringFeatureFlag(override val trialName: String) : StringFeatureFlag {

    /**
     * Which Instant Tour treatment to apply to For Rent HDP.
     */
    ANDROID_FRHDP_INSTANT_TOUR(trialName = "ANDROID_FRHDP_INSTANT_TOUR")
}
