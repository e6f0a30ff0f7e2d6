/*
 * Reports whether the TourAgreementFeatureFlags.ANDROID_NATIVE_TA_SIGN flag is on by asking
 * FeatureFlagManager on every call. Nothing is cached here, and callers must be inside a coroutine
 * because the check suspends.
 */
package com.galvedex.android.touring.touragreement.impl.config

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.touring.touragreement.pub.config.TourAgreementFeatureFlags

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TourAgreementFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {
    /**
     * Checks if the Tour Agreement feature is enabled.
     */
    suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(TourAgreementFeatureFlags.ANDROID_NATIVE_TA_SIGN)
    }
}
