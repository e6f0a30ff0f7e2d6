package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/** Answers whether an illuminate feature is on, from its feature flag. */
class ZgIlluminateFeatureStore @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    fun getValue(feature: ZgIlluminateFeature): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(feature.featureFlag)
}
