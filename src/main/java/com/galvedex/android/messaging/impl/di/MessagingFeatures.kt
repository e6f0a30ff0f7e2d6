package com.galvedex.android.messaging.impl.di

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * The messaging features that can be switched on and off by feature flag; each is off unless the
 * flag manager answers otherwise.
 */
class MessagingFeatures @Inject constructor(
    featureFlagManager: FeatureFlagManager,
) {
    /** Photos and files attached to messages. */
    val mediaMessaging = Feature(featureFlagManager, BooleanFeatureFlag("zillow_android_zim_media_messaging"))

    /** Messages carrying a listing or other rich object. */
    val richObjects = Feature(featureFlagManager, BooleanFeatureFlag("zillow_android_zim_rich_objects"))

    class Feature(
        private val featureFlagManager: FeatureFlagManager,
        private val featureFlag: BooleanFeatureFlag,
    ) {
        suspend fun isEnabled(): Boolean = featureFlagManager.getFeatureFlag(featureFlag)
    }
}
