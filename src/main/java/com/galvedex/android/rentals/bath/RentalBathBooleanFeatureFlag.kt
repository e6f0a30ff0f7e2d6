/*
 * Declares one boolean feature flag whose trial name is just its enum constant name.
 */
package com.galvedex.android.rentals.bath

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class RentalBathBooleanFeatureFlag : BooleanFeatureFlag {

    ANDROID_RENTALS_BATHROOM_COUNT_UPDATE;

    override val trialName: String
        get() = name
}
