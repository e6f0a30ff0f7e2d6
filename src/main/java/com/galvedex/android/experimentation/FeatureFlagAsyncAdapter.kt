package com.galvedex.android.experimentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

object FeatureFlagAsyncAdapter {

    /**
     * Starts reading [featureFlag] in [featureFlagScope] right away; every await shares the one
     * result.
     */
    fun <T> getFeatureFlagDeferred(
        featureFlagManager: FeatureFlagManager,
        featureFlagScope: CoroutineScope,
        featureFlag: FeatureFlag<out T>,
    ): Deferred<T> = featureFlagScope.async { featureFlagManager.getFeatureFlag(featureFlag) }
}
