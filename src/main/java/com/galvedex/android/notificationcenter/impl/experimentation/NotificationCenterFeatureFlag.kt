/*
 * Defines the boolean feature flag that NCExperimentProviderImpl reads to decide whether the
 * notification center is enabled. The flag system identifies it by its trial name.
 */
package com.galvedex.android.notificationcenter.impl.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

val isNotificationCenterEnabledFeatureFlag: BooleanFeatureFlag =
    object : BooleanFeatureFlag {
        override val trialName: String
            get() = "zillow_android_use_notification_center_redesign"
    }
