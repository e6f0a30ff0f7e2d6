/*
 * Declares one boolean feature flag entry, exposing its trial name string through the
 * BooleanFeatureFlag trialName property.
 */
package com.galvedex.android.rentals.messaging.inbox.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class RentalsInboxBooleanFeatureFlag(
    override val trialName: String
) : BooleanFeatureFlag {
    ZILLOW_ANDROID_INBOX_IA_RENTALS_PASS_EMPTY_STATE("zillow_android_inbox_ia_rentals_pass_empty_state")
}
