/*
 * Exposes one boolean feature flag, false by default, through a suspend check. The flag value is
 * requested once, when the object is built, through FeatureFlagAsyncAdapter in the caller's scope.
 * Every isEnabled call then awaits that same Deferred.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class PhotographerAttributionFeatureFlag(
    featureFlagManager: FeatureFlagManager,
    scope: CoroutineScope,
) {
    private val featureFlagDeferred: Deferred<Boolean> =
        FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
            featureFlagManager = featureFlagManager,
            featureFlagScope = scope,
            featureFlag = IMX_PHOTOGRAPHER_ATTRIBUTION,
        )

    /**
     * Suspends until the shared lookup completes; if the scope is cancelled first, await throws
     * rather than returning a value.
     */
    suspend fun isEnabled(): Boolean = featureFlagDeferred.await()

    companion object {
        private val IMX_PHOTOGRAPHER_ATTRIBUTION =
            BooleanFeatureFlag(
                trialName = "zillow_android_native_imx_photographer_attribution",
                defaultValue = false,
            )
    }
}
