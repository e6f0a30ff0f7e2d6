/*
 * Declares boolean feature flags, each enum constant binding the trial name string it exposes as
 * the BooleanFeatureFlag trialName.
 */
package com.galvedex.android.rentalhdp.experiments

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class RentalHdpBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {

    ANDROID_SI_COSTS_AND_FEES_ELEVATE_HDP(trialName = "Android_SI_CostsAndFees_Elevate_HDP"),

    /**
     * Whether native contact form will be used.
     */
    ANDROID_FRHDP_NATIVE_CONTACT_FORM(trialName = "ANDROID_FRHDP_NATIVE_CONTACT_FORM"),
}
